/*
 * Holds typed references to the views of the tutorial finish layout: a guideline, an image and
 * four text views under a ConstraintLayout root. inflate creates the view tree and passes its root
 * to bind. bind looks up all six children in a fixed order, stops at the first one absent and
 * reports its resource name. Because every field is final and checked non-null before
 * construction, code using the binding can read them without null checks.
 */
package com.velraria.writer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.writer.fit.R;

public final class FragmentTutorialFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideHorizontal35;

  @NonNull
  public final AppCompatImageView ivPermission;

  @NonNull
  public final AppCompatTextView tvPermissionDesc;

  @NonNull
  public final AppCompatTextView tvPermissionTitle;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvRewardValue;

  private FragmentTutorialFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideHorizontal35, @NonNull AppCompatImageView ivPermission,
      @NonNull AppCompatTextView tvPermissionDesc, @NonNull AppCompatTextView tvPermissionTitle,
      @NonNull AppCompatTextView tvReward, @NonNull AppCompatTextView tvRewardValue) {
    this.rootView = rootView;
    this.guideHorizontal35 = guideHorizontal35;
    this.ivPermission = ivPermission;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvReward = tvReward;
    this.tvRewardValue = tvRewardValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // which is what bind needs; the attach flag is honored by the addView call after.
    View root = inflater.inflate(R.layout.fragment_tutorial_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialFinishBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing, only the first in this
      // sequence is named in the exception.
      id = R.id.guideHorizontal35;
      Guideline guideHorizontal35 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal35 == null) {
        break missingId;
      }

      id = R.id.ivPermission;
      AppCompatImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.tvPermissionDesc;
      AppCompatTextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      AppCompatTextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvReward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardValue;
      AppCompatTextView tvRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue == null) {
        break missingId;
      }

      return new FragmentTutorialFinishBinding((ConstraintLayout) rootView, guideHorizontal35,
          ivPermission, tvPermissionDesc, tvPermissionTitle, tvReward, tvRewardValue);
    }
    // id still holds the value from the lookup that failed, since each step assigns it before
    // searching; for instance, if tvReward is absent, the message names the resource for
    // R.id.tvReward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
