/*
 * Inflates the fragment_withdraw_history layout, or wraps a view tree that is already inflated,
 * and exposes its root ConstraintLayout and nine descendant views as final fields. Both inflate
 * overloads end in bind. bind looks up every required view by id and calls the private constructor
 * only after all of them are found, so a binding never exists with a null field. If the layout
 * lacks any of these ids, bind throws a NullPointerException that names the first absent id,
 * instead of failing later when the view is first used.
 */
package com.velraria.writer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.writer.fit.R;

public final class FragmentWithdrawHistoryBinding implements ViewBinding {
  /**
   * Same object as getRoot returns, kept with its concrete type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clHistory;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final LinearLayoutCompat llBalance;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final AppCompatTextView tvBalanceToolbar;

  @NonNull
  public final AppCompatTextView tvEmptyHistory;

  @NonNull
  public final AppCompatTextView tvName;

  private FragmentWithdrawHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clHistory, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatImageView ivPhoto,
      @NonNull LinearLayoutCompat llBalance, @NonNull RecyclerView rvHistory,
      @NonNull AppCompatTextView tvBalanceToolbar, @NonNull AppCompatTextView tvEmptyHistory,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.clToolbar = clToolbar;
    this.ibBack = ibBack;
    this.ivPhoto = ivPhoto;
    this.llBalance = llBalance;
    this.rvHistory = rvHistory;
    this.tvBalanceToolbar = tvBalanceToolbar;
    this.tvEmptyHistory = tvEmptyHistory;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is done separately below, so the root is never attached twice. Passing attachToParent true
    // with a null parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.fragment_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.clHistory;
      // findChildViewById searches the views below rootView. The lookups run in a fixed order, and
      // the first null jumps past the return, so when several ids are absent only the earliest is
      // reported, e.g. clHistory rather than tvName.
      CardView clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayoutCompat llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvBalanceToolbar;
      AppCompatTextView tvBalanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceToolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyHistory;
      AppCompatTextView tvEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentWithdrawHistoryBinding((ConstraintLayout) rootView, clHistory, clToolbar,
          ibBack, ivPhoto, llBalance, rvHistory, tvBalanceToolbar, tvEmptyHistory, tvName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
