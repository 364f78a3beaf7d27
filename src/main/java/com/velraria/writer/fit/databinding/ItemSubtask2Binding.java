/*
 * Binds the item_subtask2 card layout: a CardView root holding a button, a done icon, two linear
 * containers and six text views, including current and goal time. inflate delegates to bind, which
 * finds ten descendants by id in declaration order, casts the root to get cvRoot, and only then
 * builds the binding through the private constructor. If any id is absent, bind stops at the first
 * one and throws a NullPointerException carrying that id's resource name.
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

public final class ItemSubtask2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnOpen;

  /**
   * Same CardView as rootView, set by a cast in bind. Unlike ItemSubtask1Binding, this layout has
   * no clAppInfo, ivLogo, app-name or keyword view to bind.
   */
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

  /**
   * tvTimeCurrent and tvTimeGoal are the last two lookups, so they are reported as missing only
   * when every earlier view exists.
   */
  @NonNull
  public final AppCompatTextView tvTimeCurrent;

  @NonNull
  public final AppCompatTextView tvTimeGoal;

  private ItemSubtask2Binding(@NonNull CardView rootView, @NonNull MaterialButton btnOpen,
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

  @NonNull
  public static ItemSubtask2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the detached root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false. The manual addView afterwards is the only way
    // the root gets attached, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_subtask2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtask2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still holds the one that returned null.
    int id;
    missingId: {
      id = R.id.btnOpen;
      MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // A cast instead of a lookup, because findChildViewById searches only the root's
      // descendants. It fails with ClassCastException if the root is not a CardView.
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

      // Constructed only when all ten lookups succeeded, so every @NonNull field really is
      // non-null.
      return new ItemSubtask2Binding((CardView) rootView, btnOpen, cvRoot, ivDone, llMainInfo,
          llTitle, tvStatus, tvSubtaskDescription, tvSubtaskReward, tvSubtaskTitle, tvTimeCurrent,
          tvTimeGoal);
    }
    // If llTitle is absent, for example, id is R.id.llTitle here and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
