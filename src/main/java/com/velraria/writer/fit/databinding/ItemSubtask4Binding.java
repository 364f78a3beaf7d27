/*
 * Binds the item_subtask4 layout: a CardView root holding an open button, a done icon, two linear
 * containers and nine text views, among them three review keyword views and a status description.
 * inflate creates the views and passes the root to bind. bind resolves each child by id in
 * declaration order and builds the binding only when every one is present. Otherwise it throws,
 * naming the first absent id. The resulting object is immutable, and its root card is exposed both
 * through getRoot and through cvRoot.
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

/**
 * Instances can only come from bind, through the private constructor. So by the time a caller sees
 * a binding, every public field refers to a real view.
 */
public final class ItemSubtask4Binding implements ViewBinding {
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

  /**
   * The three keyword views are independent required fields. If the layout lacks tvReviewKeyword3,
   * bind fails even when the first two keywords are present.
   */
  @NonNull
  public final AppCompatTextView tvReviewKeyword1;

  @NonNull
  public final AppCompatTextView tvReviewKeyword2;

  @NonNull
  public final AppCompatTextView tvReviewKeyword3;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusDescription;

  @NonNull
  public final AppCompatTextView tvSubtaskDescription;

  @NonNull
  public final AppCompatTextView tvSubtaskReward;

  @NonNull
  public final AppCompatTextView tvSubtaskTitle;

  private ItemSubtask4Binding(@NonNull CardView rootView, @NonNull MaterialButton btnOpen,
      @NonNull CardView cvRoot, @NonNull AppCompatImageView ivDone,
      @NonNull LinearLayoutCompat llMainInfo, @NonNull LinearLayoutCompat llTitle,
      @NonNull AppCompatTextView tvReviewKeyword1, @NonNull AppCompatTextView tvReviewKeyword2,
      @NonNull AppCompatTextView tvReviewKeyword3, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStatusDescription,
      @NonNull AppCompatTextView tvSubtaskDescription,
      @NonNull AppCompatTextView tvSubtaskReward, @NonNull AppCompatTextView tvSubtaskTitle) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.cvRoot = cvRoot;
    this.ivDone = ivDone;
    this.llMainInfo = llMainInfo;
    this.llTitle = llTitle;
    this.tvReviewKeyword1 = tvReviewKeyword1;
    this.tvReviewKeyword2 = tvReviewKeyword2;
    this.tvReviewKeyword3 = tvReviewKeyword3;
    this.tvStatus = tvStatus;
    this.tvStatusDescription = tvStatusDescription;
    this.tvSubtaskDescription = tvSubtaskDescription;
    this.tvSubtaskReward = tvSubtaskReward;
    this.tvSubtaskTitle = tvSubtaskTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubtask4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and has no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtask4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout parameters without being
    // returned. The root is what bind needs, whereas attaching through the inflater would return
    // parent.
    View root = inflater.inflate(R.layout.item_subtask4, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtask4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labeled block acts as a single exit for every failed lookup. Any break skips the
    // constructor call and falls through to the exception built from the current id.
    missingId: {
      id = R.id.btnOpen;
      MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's children, not at the root itself.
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

      // The keywords are checked in order 1, 2, 3. With keywords 2 and 3 both missing, the message
      // names tvReviewKeyword2.
      id = R.id.tvReviewKeyword1;
      AppCompatTextView tvReviewKeyword1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewKeyword1 == null) {
        break missingId;
      }

      id = R.id.tvReviewKeyword2;
      AppCompatTextView tvReviewKeyword2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewKeyword2 == null) {
        break missingId;
      }

      id = R.id.tvReviewKeyword3;
      AppCompatTextView tvReviewKeyword3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewKeyword3 == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDescription;
      AppCompatTextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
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

      // This is reached only when all twelve child lookups have returned views; rootView and
      // cvRoot receive the same card.
      return new ItemSubtask4Binding((CardView) rootView, btnOpen, cvRoot, ivDone, llMainInfo,
          llTitle, tvReviewKeyword1, tvReviewKeyword2, tvReviewKeyword3, tvStatus,
          tvStatusDescription, tvSubtaskDescription, tvSubtaskReward, tvSubtaskTitle);
    }
    // The message reads like "Missing required view with ID: com.velraria.writer.fit:id/tvStatus",
    // using the package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:type/entry name, which identifies the absent view without
    // looking up the int id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
