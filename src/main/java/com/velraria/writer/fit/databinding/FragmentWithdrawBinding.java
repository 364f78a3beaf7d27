/*
 * Gives typed access to nineteen child views of the withdraw layout under a ConstraintLayout root:
 * text fields, image buttons, images, text views, a card and nested containers. The inflate
 * overloads build the view tree and hand its root to bind. bind walks the nineteen ids one after
 * another, recording the current id before each search, and leaves the labeled block at the first
 * miss so a single error path can report it. Only when all nineteen are found does it call the
 * private constructor, so each public field is non-null.
 */
package com.velraria.writer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.writer.fit.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while every child view is a public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnCancelInput;

  @NonNull
  public final MaterialButton btnWithdraw;

  /**
   * A nested ConstraintLayout found by id beneath the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CardView cvWithdrawSystem;

  /**
   * One of the two AppCompatEditText fields; the binding only holds the reference, so reading or
   * validating its text is left to the caller.
   */
  @NonNull
  public final AppCompatEditText etInputAddress;

  @NonNull
  public final AppCompatEditText etSumToWithdraw;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final LinearLayoutCompat llBalance;

  @NonNull
  public final LinearLayoutCompat llInput;

  @NonNull
  public final LinearLayoutCompat llSum;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceToolbar;

  @NonNull
  public final AppCompatTextView tvComissionValue;

  @NonNull
  public final AppCompatTextView tvEnterAddress;

  @NonNull
  public final AppCompatTextView tvWithdrawAmount;

  @NonNull
  public final AppCompatTextView tvWithdrawSystemComission;

  @NonNull
  public final AppCompatTextView tvWithdrawSystemName;

  /**
   * The constructor only stores references and takes no part in lookup. Its parameter order must
   * match the argument order in bind's return statement, because many parameters share a type and
   * a swap would still compile.
   */
  private FragmentWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnCancelInput, @NonNull MaterialButton btnWithdraw,
      @NonNull ConstraintLayout clToolbar, @NonNull CardView cvWithdrawSystem,
      @NonNull AppCompatEditText etInputAddress, @NonNull AppCompatEditText etSumToWithdraw,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatImageView ivMinus,
      @NonNull AppCompatImageView ivPlus, @NonNull LinearLayoutCompat llBalance,
      @NonNull LinearLayoutCompat llInput, @NonNull LinearLayoutCompat llSum,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvBalanceToolbar,
      @NonNull AppCompatTextView tvComissionValue, @NonNull AppCompatTextView tvEnterAddress,
      @NonNull AppCompatTextView tvWithdrawAmount,
      @NonNull AppCompatTextView tvWithdrawSystemComission,
      @NonNull AppCompatTextView tvWithdrawSystemName) {
    this.rootView = rootView;
    this.btnCancelInput = btnCancelInput;
    this.btnWithdraw = btnWithdraw;
    this.clToolbar = clToolbar;
    this.cvWithdrawSystem = cvWithdrawSystem;
    this.etInputAddress = etInputAddress;
    this.etSumToWithdraw = etSumToWithdraw;
    this.ibBack = ibBack;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llBalance = llBalance;
    this.llInput = llInput;
    this.llSum = llSum;
    this.tvBalance = tvBalance;
    this.tvBalanceToolbar = tvBalanceToolbar;
    this.tvComissionValue = tvComissionValue;
    this.tvEnterAddress = tvEnterAddress;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawSystemComission = tvWithdrawSystemComission;
    this.tvWithdrawSystemName = tvWithdrawSystemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attachment; the root then has no layout params from a
    // container until one is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the addView below, so that bind receives the layout's own
    // root, not parent.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    // Control falls past the closing brace of this block only through break, because the success
    // path returns from inside it; that is what makes the code after the block an error path.
    missingId: {
      // Lookups follow field order; with btnCancelInput and ivPlus both missing, id is left at
      // R.id.btnCancelInput and only that name is reported.
      id = R.id.btnCancelInput;
      AppCompatImageButton btnCancelInput = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelInput == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      // findChildViewById searches below rootView, so this finds the nested toolbar layout rather
      // than matching the root itself.
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cvWithdrawSystem;
      CardView cvWithdrawSystem = ViewBindings.findChildViewById(rootView, id);
      if (cvWithdrawSystem == null) {
        break missingId;
      }

      id = R.id.etInputAddress;
      AppCompatEditText etInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInputAddress == null) {
        break missingId;
      }

      // Both input fields are required in the same way as the display views; a layout without
      // etSumToWithdraw fails here.
      id = R.id.etSumToWithdraw;
      AppCompatEditText etSumToWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etSumToWithdraw == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayoutCompat llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayoutCompat llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.llSum;
      LinearLayoutCompat llSum = ViewBindings.findChildViewById(rootView, id);
      if (llSum == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceToolbar;
      AppCompatTextView tvBalanceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceToolbar == null) {
        break missingId;
      }

      id = R.id.tvComissionValue;
      AppCompatTextView tvComissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvComissionValue == null) {
        break missingId;
      }

      id = R.id.tvEnterAddress;
      AppCompatTextView tvEnterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterAddress == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAmount;
      AppCompatTextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawSystemComission;
      AppCompatTextView tvWithdrawSystemComission = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawSystemComission == null) {
        break missingId;
      }

      id = R.id.tvWithdrawSystemName;
      AppCompatTextView tvWithdrawSystemName = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawSystemName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast assumes the layout's root
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentWithdrawBinding((ConstraintLayout) rootView, btnCancelInput, btnWithdraw,
          clToolbar, cvWithdrawSystem, etInputAddress, etSumToWithdraw, ibBack, ivMinus, ivPlus,
          llBalance, llInput, llSum, tvBalance, tvBalanceToolbar, tvComissionValue, tvEnterAddress,
          tvWithdrawAmount, tvWithdrawSystemComission, tvWithdrawSystemName);
    }
    // id holds the last assigned id, which is the one whose lookup returned null; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
