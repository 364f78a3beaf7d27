/*
 * Binds the profile layout to typed view references: inflate turns R.layout.fragment_profile into
 * a view tree, optionally adds it to a parent and hands the root to bind. bind looks up sixteen
 * child views by ID in a fixed order, stops at the first one it cannot find, and otherwise builds
 * a holder whose final fields point at those views. Nothing is looked up again later, so the
 * fields stay tied to the one tree given to bind.
 */
package com.velraria.writer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.writer.fit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Every field is final and set once in the private constructor, so a binding never switches which
 * view it points at.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it typed as ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final LinearLayoutCompat llBalanceProgress;

  @NonNull
  public final LinearLayoutCompat llBtc;

  @NonNull
  public final LinearLayoutCompat llCoinbase;

  @NonNull
  public final LinearLayoutCompat llPayoneer;

  @NonNull
  public final LinearLayoutCompat llWithdrawMethods;

  @NonNull
  public final LinearProgressIndicator progressBalance;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceToWithdraw;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvTelegramSupport;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvWithdrawalHistory;

  /**
   * Only bind calls this, after checking each view is present, so the constructor stores its
   * arguments without checks of its own.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnWithdraw, @NonNull ConstraintLayout clLoading,
      @NonNull AppCompatImageView ivPhoto, @NonNull LinearLayoutCompat llBalanceProgress,
      @NonNull LinearLayoutCompat llBtc, @NonNull LinearLayoutCompat llCoinbase,
      @NonNull LinearLayoutCompat llPayoneer, @NonNull LinearLayoutCompat llWithdrawMethods,
      @NonNull LinearProgressIndicator progressBalance, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvBalanceToWithdraw, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvTelegramSupport,
      @NonNull AppCompatTextView tvTerms, @NonNull AppCompatTextView tvWithdrawalHistory) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.clLoading = clLoading;
    this.ivPhoto = ivPhoto;
    this.llBalanceProgress = llBalanceProgress;
    this.llBtc = llBtc;
    this.llCoinbase = llCoinbase;
    this.llPayoneer = llPayoneer;
    this.llWithdrawMethods = llWithdrawMethods;
    this.progressBalance = progressBalance;
    this.tvBalance = tvBalance;
    this.tvBalanceToWithdraw = tvBalanceToWithdraw;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.tvTelegramSupport = tvTelegramSupport;
    this.tvTerms = tvTerms;
    this.tvWithdrawalHistory = tvWithdrawalHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done below, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each lookup, so at a break it still holds the ID that failed, and only the
    // first missing view in this order is reported. For example, if btnWithdraw is found but
    // cl_loading is not, id equals R.id.cl_loading when control leaves the block.
    missingId: {
      id = R.id.btnWithdraw;
      // findChildViewById searches rootView's descendants and gives null when no view has the ID;
      // a view of another class under that ID fails with ClassCastException at this assignment
      // instead.
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llBalanceProgress;
      LinearLayoutCompat llBalanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceProgress == null) {
        break missingId;
      }

      id = R.id.llBtc;
      LinearLayoutCompat llBtc = ViewBindings.findChildViewById(rootView, id);
      if (llBtc == null) {
        break missingId;
      }

      id = R.id.llCoinbase;
      LinearLayoutCompat llCoinbase = ViewBindings.findChildViewById(rootView, id);
      if (llCoinbase == null) {
        break missingId;
      }

      id = R.id.llPayoneer;
      LinearLayoutCompat llPayoneer = ViewBindings.findChildViewById(rootView, id);
      if (llPayoneer == null) {
        break missingId;
      }

      id = R.id.llWithdrawMethods;
      LinearLayoutCompat llWithdrawMethods = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawMethods == null) {
        break missingId;
      }

      id = R.id.progressBalance;
      LinearProgressIndicator progressBalance = ViewBindings.findChildViewById(rootView, id);
      if (progressBalance == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceToWithdraw;
      AppCompatTextView tvBalanceToWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceToWithdraw == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTelegramSupport;
      AppCompatTextView tvTelegramSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegramSupport == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalHistory;
      AppCompatTextView tvWithdrawalHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalHistory == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnWithdraw, clLoading,
          ivPhoto, llBalanceProgress, llBtc, llCoinbase, llPayoneer, llWithdrawMethods,
          progressBalance, tvBalance, tvBalanceToWithdraw, tvName, tvPrivacy, tvTelegramSupport,
          tvTerms, tvWithdrawalHistory);
    }
    // Turns the numeric ID into its full resource name for the message; the local may share the
    // label's name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
