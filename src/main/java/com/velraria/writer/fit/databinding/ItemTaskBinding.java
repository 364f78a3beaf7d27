/*
 * Binds the item_task layout: a CardView root plus six descendant views held in final public
 * fields. inflate inflates the layout, attaches it only on request, and delegates to bind. bind
 * casts the root first, then resolves each id in order. A missing id stops with a
 * NullPointerException that names it.
 */
package com.velraria.writer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.writer.fit.R;

public final class ItemTaskBinding implements ViewBinding {
  /**
   * Same object as cvRoot, since bind passes rootView for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvDeveloperName;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvSubtaskCount;

  /**
   * Private, so only bind constructs instances, after checking each view for null.
   */
  private ItemTaskBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvDeveloperName, @NonNull AppCompatTextView tvNew,
      @NonNull AppCompatTextView tvReward, @NonNull AppCompatTextView tvSubtaskCount) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvDeveloperName = tvDeveloperName;
    this.tvNew = tvNew;
    this.tvReward = tvReward;
    this.tvSubtaskCount = tvSubtaskCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card root. Attaching here would make the
    // inflater return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView holding all six ids, or this throws instead of returning.
   */
  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a CardView fails with ClassCastException
      // before any id is checked.
      CardView cvRoot = (CardView) rootView;

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvDeveloperName;
      AppCompatTextView tvDeveloperName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloperName == null) {
        break missingId;
      }

      id = R.id.tvNew;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvReward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSubtaskCount;
      AppCompatTextView tvSubtaskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtaskCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ItemTaskBinding((CardView) rootView, cvRoot, ivLogo, tvAppName, tvDeveloperName,
          tvNew, tvReward, tvSubtaskCount);
    }
    // id holds the first id whose lookup returned null, for example one ending in id/tvNew if that
    // view and tvReward were both absent, because tvNew is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
