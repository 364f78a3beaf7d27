/*
 * Gives typed access to four views inside the activity_main layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and hand the root to bind, which
 * looks up each required child by id and builds the binding only when all four are there.
 */
package com.velraria.writer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.writer.fit.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibFaq;

  @NonNull
  public final LinearLayoutCompat llToolbar;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final AppCompatTextView tvBalance;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton ibFaq, @NonNull LinearLayoutCompat llToolbar, @NonNull BottomNavigationView navView, @NonNull AppCompatTextView tvBalance) {
    this.rootView = rootView;
    this.ibFaq = ibFaq;
    this.llToolbar = llToolbar;
    this.navView = navView;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so when a lookup fails and the block is left, the exception
    // names that first missing view.
    int id;
    missingId: {
      id = R.id.ibFaq;
      AppCompatImageButton ibFaq = ViewBindings.findChildViewById(rootView, id);
      if (ibFaq == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayoutCompat llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, ibFaq, llToolbar, navView, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a root without tvBalance fails after the first three lookups succeed, and the
    // message ends with the resource name of tvBalance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
