/*
 * Binds the tutorial permission layout, a ConstraintLayout root holding a guideline, an image and
 * a title text view. bind resolves those three children in sequence and either builds the binding
 * or throws, naming the first absent id. The inflate overloads only create the view tree and defer
 * to bind. It covers a subset of the views bound for the finish layout, without the description
 * and reward text views.
 */
package com.velraria.writer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.writer.fit.R;

public final class FragmentTutorialPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideHorizontal35;

  @NonNull
  public final AppCompatImageView ivPermission;

  @NonNull
  public final AppCompatTextView tvPermissionTitle;

  private FragmentTutorialPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideHorizontal35, @NonNull AppCompatImageView ivPermission,
      @NonNull AppCompatTextView tvPermissionTitle) {
    this.rootView = rootView;
    this.guideHorizontal35 = guideHorizontal35;
    this.ivPermission = ivPermission;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, cast to ConstraintLayout; the bound child fields all live
    // beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentTutorialPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial_permission, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialPermissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.guideHorizontal35;
      Guideline guideHorizontal35 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal35 == null) {
        break missingId;
      }

      id = R.id.ivPermission;
      AppCompatImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      AppCompatTextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // All three lookups have passed here; a root that is not a ConstraintLayout fails this cast
      // with a ClassCastException.
      return new FragmentTutorialPermissionBinding((ConstraintLayout) rootView, guideHorizontal35,
          ivPermission, tvPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
