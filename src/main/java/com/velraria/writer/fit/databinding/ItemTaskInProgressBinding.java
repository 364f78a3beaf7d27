/*
 * Binds the item_task_in_progress layout: a CardView root plus seven descendant views exposed as
 * final public fields. inflate inflates the layout, optionally adds it to a parent, and hands it
 * to bind. bind casts the root first and then resolves ids in a fixed order. Binding fails with a
 * NullPointerException naming the first missing id, so a binding never holds a null field.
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

public final class ItemTaskInProgressBinding implements ViewBinding {
  /**
   * bind passes the same view here and to cvRoot, so both refer to the card root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llMainInfo;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView tvSubtaskTitle;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ItemTaskInProgressBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayoutCompat llMainInfo,
      @NonNull LinearLayoutCompat llTitle, @NonNull AppCompatTextView tvAppName,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStep,
      @NonNull AppCompatTextView tvSubtaskTitle) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivLogo = ivLogo;
    this.llMainInfo = llMainInfo;
    this.llTitle = llTitle;
    this.tvAppName = tvAppName;
    this.tvStatus = tvStatus;
    this.tvStep = tvStep;
    this.tvSubtaskTitle = tvSubtaskTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the return value is the card root itself; attaching here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_task_in_progress, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a CardView root containing all seven ids; otherwise it throws and returns nothing.
   */
  @NonNull
  public static ItemTaskInProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException even if
      // every id is present.
      CardView cvRoot = (CardView) rootView;

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Order matters for error reporting: if llMainInfo and tvStep were both absent, the message
      // would name llMainInfo.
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

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStep;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvSubtaskTitle;
      AppCompatTextView tvSubtaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtaskTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new ItemTaskInProgressBinding((CardView) rootView, cvRoot, ivLogo, llMainInfo, llTitle,
          tvAppName, tvStatus, tvStep, tvSubtaskTitle);
    }
    // id is left at the failed lookup, and getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
