/*
 * Turns the item_subtask7 layout into a typed handle: a CardView root plus sixteen descendant
 * views, each reachable through a final public field instead of repeated id lookups. Both inflate
 * overloads end in bind. bind resolves every id in a fixed order and passes the results to the
 * private constructor, so an instance exists only after every lookup succeeded. A missing view
 * stops binding with a NullPointerException that names the first absent id, and a root that is not
 * a CardView fails its cast. Fields are set once, so a binding stays tied to the tree it was built
 * from.
 */
package com.velraria.writer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.writer.fit.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSubtask7Binding implements ViewBinding {
  /**
   * bind passes the same object here and to cvRoot, so getRoot() and cvRoot always refer to one
   * view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final FrameLayout flPredef;

  @NonNull
  public final AppCompatImageButton ibCopyPredef;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final LinearLayoutCompat llMainInfo;

  @NonNull
  public final LinearLayoutCompat llNoPredef;

  @NonNull
  public final LinearLayoutCompat llTitle;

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

  @NonNull
  public final AppCompatTextView tvTextPredef;

  /**
   * Private, so every instance comes from bind, which has already null-checked each view argument
   * before this runs.
   */
  private ItemSubtask7Binding(@NonNull CardView rootView, @NonNull MaterialButton btnOpen,
      @NonNull CardView cvRoot, @NonNull FrameLayout flPredef,
      @NonNull AppCompatImageButton ibCopyPredef, @NonNull AppCompatImageView ivDone,
      @NonNull LinearLayoutCompat llMainInfo, @NonNull LinearLayoutCompat llNoPredef,
      @NonNull LinearLayoutCompat llTitle, @NonNull AppCompatTextView tvReviewKeyword1,
      @NonNull AppCompatTextView tvReviewKeyword2, @NonNull AppCompatTextView tvReviewKeyword3,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusDescription,
      @NonNull AppCompatTextView tvSubtaskDescription, @NonNull AppCompatTextView tvSubtaskReward,
      @NonNull AppCompatTextView tvSubtaskTitle, @NonNull AppCompatTextView tvTextPredef) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.cvRoot = cvRoot;
    this.flPredef = flPredef;
    this.ibCopyPredef = ibCopyPredef;
    this.ivDone = ivDone;
    this.llMainInfo = llMainInfo;
    this.llNoPredef = llNoPredef;
    this.llTitle = llTitle;
    this.tvReviewKeyword1 = tvReviewKeyword1;
    this.tvReviewKeyword2 = tvReviewKeyword2;
    this.tvReviewKeyword3 = tvReviewKeyword3;
    this.tvStatus = tvStatus;
    this.tvStatusDescription = tvStatusDescription;
    this.tvSubtaskDescription = tvSubtaskDescription;
    this.tvSubtaskReward = tvSubtaskReward;
    this.tvSubtaskTitle = tvSubtaskTitle;
    this.tvTextPredef = tvTextPredef;
  }

  /**
   * Typed as CardView rather than View, so callers get card-specific methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params generated by a parent
   * container; use the three-argument form when those params matter.
   */
  @NonNull
  public static ItemSubtask7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtask7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards, because inflating with
    // attach true would return the parent, and bind must receive the card root itself.
    View root = inflater.inflate(R.layout.item_subtask7, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with false, a null parent is fine and the root stays unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated item_subtask7 tree. rootView must be a CardView that contains
   * every listed id, otherwise this throws rather than returning a partial binding.
   */
  @NonNull
  public static ItemSubtask7Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnOpen;
      // Lookups run in a fixed order, so if both btnOpen and tvTextPredef were absent, the message
      // would name btnOpen, the first one checked.
      MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      // cvRoot needs no lookup because it is the root itself. The cast comes after the btnOpen
      // check, so a tree lacking btnOpen reports that id before any ClassCastException from a
      // non-CardView root.
      CardView cvRoot = (CardView) rootView;

      id = R.id.flPredef;
      FrameLayout flPredef = ViewBindings.findChildViewById(rootView, id);
      if (flPredef == null) {
        break missingId;
      }

      id = R.id.ibCopyPredef;
      AppCompatImageButton ibCopyPredef = ViewBindings.findChildViewById(rootView, id);
      if (ibCopyPredef == null) {
        break missingId;
      }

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

      id = R.id.llNoPredef;
      LinearLayoutCompat llNoPredef = ViewBindings.findChildViewById(rootView, id);
      if (llNoPredef == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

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

      id = R.id.tvTextPredef;
      AppCompatTextView tvTextPredef = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPredef == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; rootView is cast again for the
      // private root field, giving the same object as cvRoot.
      return new ItemSubtask7Binding((CardView) rootView, btnOpen, cvRoot, flPredef, ibCopyPredef,
          ivDone, llMainInfo, llNoPredef, llTitle, tvReviewKeyword1, tvReviewKeyword2,
          tvReviewKeyword3, tvStatus, tvStatusDescription, tvSubtaskDescription, tvSubtaskReward,
          tvSubtaskTitle, tvTextPredef);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:type/entry string, for example one ending in id/flPredef when flPredef was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. The message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
