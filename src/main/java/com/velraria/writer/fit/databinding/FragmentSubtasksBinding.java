/*
 * Binds the subtasks layout to eleven typed child views held in final fields, with a
 * ConstraintLayout root returned by getRoot. inflate creates the tree from
 * R.layout.fragment_subtasks, attaches it to a parent on request and passes the root to bind. bind
 * finds each child by ID in declaration order and either returns a complete binding or throws an
 * exception naming the first ID it could not find.
 */
package com.velraria.writer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.writer.fit.R;

/**
 * Instances come only from bind through the private constructor, so each public field refers to a
 * view that was found under the root.
 */
public final class FragmentSubtasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llBalance;

  @NonNull
  public final RecyclerView rvSubtasks;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvDeveloperName;

  @NonNull
  public final AppCompatTextView tvStepsTitle;

  @NonNull
  public final AppCompatTextView tvStepsValue;

  /**
   * Stores arguments as given; bind checks that each view is present before this runs.
   */
  private FragmentSubtasksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clToolbar,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayoutCompat llBalance, @NonNull RecyclerView rvSubtasks,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvDeveloperName, @NonNull AppCompatTextView tvStepsTitle,
      @NonNull AppCompatTextView tvStepsValue) {
    this.rootView = rootView;
    this.clLoading = clLoading;
    this.clToolbar = clToolbar;
    this.ibBack = ibBack;
    this.ivLogo = ivLogo;
    this.llBalance = llBalance;
    this.rvSubtasks = rvSubtasks;
    this.tvAppName = tvAppName;
    this.tvBalance = tvBalance;
    this.tvDeveloperName = tvDeveloperName;
    this.tvStepsTitle = tvStepsTitle;
    this.tvStepsValue = tvStepsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubtasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubtasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root from parent's
    // layout params, while the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.fragment_subtasks, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubtasksBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // failed. For example, if cl_loading, clToolbar and ibBack are found but ivLogo is not, the
    // exception reports R.id.ivLogo and later views are never searched.
    missingId: {
      id = R.id.cl_loading;
      // findChildViewById returns null for an absent ID, and the typed local means a view of the
      // wrong class under that ID throws ClassCastException here.
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ibBack;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayoutCompat llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.rvSubtasks;
      RecyclerView rvSubtasks = ViewBindings.findChildViewById(rootView, id);
      if (rvSubtasks == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDeveloperName;
      AppCompatTextView tvDeveloperName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloperName == null) {
        break missingId;
      }

      id = R.id.tvStepsTitle;
      AppCompatTextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTitle == null) {
        break missingId;
      }

      id = R.id.tvStepsValue;
      AppCompatTextView tvStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsValue == null) {
        break missingId;
      }

      // All eleven lookups passed; the root cast to ConstraintLayout throws if the layout root is
      // another type.
      return new FragmentSubtasksBinding((ConstraintLayout) rootView, clLoading, clToolbar, ibBack,
          ivLogo, llBalance, rvSubtasks, tvAppName, tvBalance, tvDeveloperName, tvStepsTitle,
          tvStepsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
