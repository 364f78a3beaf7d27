/*
 * Binds the item_subtask8 layout: a CardView root plus ten descendant views held in final public
 * fields. The inflate overloads inflate the layout, optionally attach it, and hand the root to
 * bind. bind looks up each id in order and builds an instance only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.writer.fit.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSubtask8Binding implements ViewBinding {
  /**
   * bind stores the same object here and in cvRoot, so getRoot() and cvRoot are one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final LinearLayoutCompat llMainInfo;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubtaskDescription;

  @NonNull
  public final AppCompatTextView tvSubtaskReward;

  @NonNull
  public final AppCompatTextView tvSubtaskTitle;

  @NonNull
  public final AppCompatTextView tvTimeCurrent;

  @NonNull
  public final AppCompatTextView tvTimeGoal;

  /**
   * Private so that instances only come from bind, after every argument has been null-checked.
   */
  private ItemSubtask8Binding(@NonNull CardView rootView, @NonNull MaterialButton btnOpen,
      @NonNull CardView cvRoot, @NonNull AppCompatImageView ivDone,
      @NonNull LinearLayoutCompat llMainInfo, @NonNull LinearLayoutCompat llTitle,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvSubtaskDescription,
      @NonNull AppCompatTextView tvSubtaskReward, @NonNull AppCompatTextView tvSubtaskTitle,
      @NonNull AppCompatTextView tvTimeCurrent, @NonNull AppCompatTextView tvTimeGoal) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.cvRoot = cvRoot;
    this.ivDone = ivDone;
    this.llMainInfo = llMainInfo;
    this.llTitle = llTitle;
    this.tvStatus = tvStatus;
    this.tvSubtaskDescription = tvSubtaskDescription;
    this.tvSubtaskReward = tvSubtaskReward;
    this.tvSubtaskTitle = tvSubtaskTitle;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeGoal = tvTimeGoal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-generated layout params.
   */
  @NonNull
  public static ItemSubtask8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtask8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the card root rather than the parent,
    // and bind always works on the item's own tree.
    View root = inflater.inflate(R.layout.item_subtask8, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView containing all ten ids. A missing id raises NullPointerException
   * and a wrong root type raises ClassCastException.
   */
  @NonNull
  public static ItemSubtask8Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnOpen;
      // Checked first, so a missing btnOpen is reported even if later views are missing too.
      MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // The root itself serves as cvRoot. Because this cast follows the btnOpen lookup, a
      // non-CardView root without btnOpen reports the missing id, not a cast failure.
      CardView cvRoot = (CardView) rootView;

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.llMainInfo;
      LinearLayoutCompat llMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMainInfo == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubtaskDescription;
      AppCompatTextView tvSubtaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtaskDescription == null) {
        break missingId;
      }

      id = R.id.tvSubtaskReward;
      AppCompatTextView tvSubtaskReward = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtaskReward == null) {
        break missingId;
      }

      id = R.id.tvSubtaskTitle;
      AppCompatTextView tvSubtaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtaskTitle == null) {
        break missingId;
      }

      id = R.id.tvTimeCurrent;
      AppCompatTextView tvTimeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCurrent == null) {
        break missingId;
      }

      id = R.id.tvTimeGoal;
      AppCompatTextView tvTimeGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeGoal == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view.
      return new ItemSubtask8Binding((CardView) rootView, btnOpen, cvRoot, ivDone, llMainInfo,
          llTitle, tvStatus, tvSubtaskDescription, tvSubtaskReward, tvSubtaskTitle, tvTimeCurrent,
          tvTimeGoal);
    }
    // id is the value of the lookup that failed, so the message names the first missing view, for
    // example a name ending in id/tvTimeGoal when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
