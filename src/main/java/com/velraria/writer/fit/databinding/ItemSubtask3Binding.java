/*
 * Turns the item_subtask3 layout, whose root is a CardView, into an object holding a typed
 * reference to each of its required child views. Both inflate methods build the view tree and hand
 * its root to bind. bind finds every child by id in a fixed order and either returns a fully
 * filled binding or throws at the first view it cannot find. All fields are final and set once by
 * the private constructor, so callers read views directly and never search the tree again.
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

public final class ItemSubtask3Binding implements ViewBinding {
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

  private ItemSubtask3Binding(@NonNull CardView rootView, @NonNull MaterialButton btnOpen,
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
  public static ItemSubtask3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is not part of any view tree
    // and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtask3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies the root's layout parameters.
    // Attaching is done by the explicit addView below, and bind therefore receives the inflated
    // root rather than parent.
    View root = inflater.inflate(R.layout.item_subtask3, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtask3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so after a break, id names the view that was
    // not found. Lookups stop at the first miss: if both llTitle and tvStatus are absent, only
    // llTitle is reported.
    missingId: {
      id = R.id.btnOpen;
      MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // This cast runs after the btnOpen check. A root that is not a CardView therefore throws
      // ClassCastException only when btnOpen was found; otherwise the missing-view error comes
      // first.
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

      // This is reached only after all ten child lookups have succeeded. The root is passed twice,
      // once as rootView and once as cvRoot.
      return new ItemSubtask3Binding((CardView) rootView, btnOpen, cvRoot, ivDone, llMainInfo,
          llTitle, tvStatus, tvSubtaskDescription, tvSubtaskReward, tvSubtaskTitle, tvTimeCurrent,
          tvTimeGoal);
    }
    // The message reads like "Missing required view with ID: com.velraria.writer.fit:id/ivDone",
    // using the package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The int id is turned into its full resource name for the message. Throwing here, instead of
    // returning, means no caller can ever hold a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
