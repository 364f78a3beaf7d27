/*
 * Binds a FAQ list item: it inflates item_faq or wraps an existing view, requires the root to be a
 * CardView and finds four descendants by id. inflate delegates to bind, and bind calls the private
 * constructor only after every lookup succeeds. Otherwise it throws a NullPointerException that
 * names the missing id.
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

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView and getRoot(). bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatImageView ibCollapse;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemFaqBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull AppCompatImageView ibCollapse, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ibCollapse = ibCollapse;
    this.tvDescription = tvDescription;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for its layout params but never lets the inflater attach. Attaching,
    // when asked, is a single addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by a cast, not by findChildViewById, whose search covers only views
      // below the root. A root that is not a CardView throws ClassCastException before any id is
      // checked.
      CardView cvRoot = (CardView) rootView;

      id = R.id.ibCollapse;
      AppCompatImageView ibCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ibCollapse == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFaqBinding((CardView) rootView, cvRoot, ibCollapse, tvDescription, tvNum,
          tvTitle);
    }
    // id still holds the lookup that broke out, e.g. R.id.tvNum when ibCollapse and tvDescription
    // were found but tvNum was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
