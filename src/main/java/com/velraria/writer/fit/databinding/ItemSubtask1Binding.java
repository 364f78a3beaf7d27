/*
 * Binds the item_subtask1 card layout, which has a CardView root holding a button, two images, two
 * linear containers, a constraint container and ten text views. Both inflate overloads route
 * through bind. bind resolves sixteen descendant views by id in declaration order, casts the root
 * to get cvRoot, and then passes all of them with the root to the private constructor. When the
 * layout lacks more than one of these ids, the lookup order decides which id the exception names.
 * No field is reassigned after construction, so a binding always reflects the view tree it was
 * built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.writer.fit.R;
import com.google.android.material.button.MaterialButton;

public final class ItemSubtask1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final ConstraintLayout clAppInfo;

  /**
   * Same CardView as rootView. It sits between clAppInfo and ivDone in the lookup order but
   * involves no lookup, so it can never be the id named in the exception.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llMainInfo;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppNotFound;

  @NonNull
  public final AppCompatTextView tvDeveloperName;

  /**
   * The three keyword views are separate fields with their own ids, and each must exist or bind
   * fails.
   */
  @NonNull
  public final AppCompatTextView tvKeyword1;

  @NonNull
  public final AppCompatTextView tvKeyword2;

  @NonNull
  public final AppCompatTextView tvKeyword3;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvSubtaskDescription;

  @NonNull
  public final AppCompatTextView tvSubtaskReward;

  @NonNull
  public final AppCompatTextView tvSubtaskTitle;

  private ItemSubtask1Binding(@NonNull CardView rootView, @NonNull MaterialButton btnOpen,
      @NonNull ConstraintLayout clAppInfo, @NonNull CardView cvRoot, @NonNull AppCompatImageView ivDone,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat llMainInfo,
      @NonNull LinearLayoutCompat llTitle, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvAppNotFound, @NonNull AppCompatTextView tvDeveloperName,
      @NonNull AppCompatTextView tvKeyword1, @NonNull AppCompatTextView tvKeyword2,
      @NonNull AppCompatTextView tvKeyword3, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvSubtaskDescription, @NonNull AppCompatTextView tvSubtaskReward,
      @NonNull AppCompatTextView tvSubtaskTitle) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.clAppInfo = clAppInfo;
    this.cvRoot = cvRoot;
    this.ivDone = ivDone;
    this.ivLogo = ivLogo;
    this.llMainInfo = llMainInfo;
    this.llTitle = llTitle;
    this.tvAppName = tvAppName;
    this.tvAppNotFound = tvAppNotFound;
    this.tvDeveloperName = tvDeveloperName;
    this.tvKeyword1 = tvKeyword1;
    this.tvKeyword2 = tvKeyword2;
    this.tvKeyword3 = tvKeyword3;
    this.tvStatus = tvStatus;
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
  public static ItemSubtask1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtask1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the CardView's layout params be resolved for that parent.
    // attachToParent stays false inside the inflater, so attaching happens only through the
    // addView below, and passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_subtask1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtask1Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnOpen;
      MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.clAppInfo;
      ConstraintLayout clAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAppInfo == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root itself is obtained by a cast. A
      // root of another type throws ClassCastException here, after btnOpen and clAppInfo have
      // already been found.
      CardView cvRoot = (CardView) rootView;

      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppNotFound;
      AppCompatTextView tvAppNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNotFound == null) {
        break missingId;
      }

      id = R.id.tvDeveloperName;
      AppCompatTextView tvDeveloperName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloperName == null) {
        break missingId;
      }

      // If, say, tvKeyword2 and tvKeyword3 are both absent, the break happens at tvKeyword2 and
      // the later lookups never run.
      id = R.id.tvKeyword1;
      AppCompatTextView tvKeyword1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword1 == null) {
        break missingId;
      }

      id = R.id.tvKeyword2;
      AppCompatTextView tvKeyword2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword2 == null) {
        break missingId;
      }

      id = R.id.tvKeyword3;
      AppCompatTextView tvKeyword3 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword3 == null) {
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

      // The root appears twice in the arguments, once as rootView and once as cvRoot, so both
      // fields point to the same CardView.
      return new ItemSubtask1Binding((CardView) rootView, btnOpen, clAppInfo, cvRoot, ivDone, ivLogo,
          llMainInfo, llTitle, tvAppName, tvAppNotFound, tvDeveloperName, tvKeyword1, tvKeyword2,
          tvKeyword3, tvStatus, tvSubtaskDescription, tvSubtaskReward, tvSubtaskTitle);
    }
    // Only reached through a break. The message carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
