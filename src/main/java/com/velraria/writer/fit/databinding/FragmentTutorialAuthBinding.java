/*
 * Binds the tutorial sign-in layout to seven typed child views, including an editable text field
 * and a Guideline, and to its ConstraintLayout root. inflate creates the tree from
 * R.layout.fragment_tutorial_auth, attaches it to a parent when asked and passes the root to bind.
 * bind finds each child by ID in a fixed order, returning a full binding or throwing with the name
 * of the first missing ID.
 */
package com.velraria.writer.fit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.writer.fit.R;

public final class FragmentTutorialAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnLogin;

  @NonNull
  public final AppCompatEditText etRef;

  /**
   * A Guideline is a View, so it is found by ID and checked like the others even though it only
   * positions siblings.
   */
  @NonNull
  public final Guideline guideHorizontal4;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvLogoText;

  @NonNull
  public final AppCompatTextView tvSignInDesc;

  @NonNull
  public final AppCompatTextView tvSignInTitle;

  /**
   * Private; bind is the only caller and passes views already confirmed present.
   */
  private FragmentTutorialAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnLogin, @NonNull AppCompatEditText etRef,
      @NonNull Guideline guideHorizontal4, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvLogoText, @NonNull AppCompatTextView tvSignInDesc,
      @NonNull AppCompatTextView tvSignInTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etRef = etRef;
    this.guideHorizontal4 = guideHorizontal4;
    this.ivLogo = ivLogo;
    this.tvLogoText = tvLogoText;
    this.tvSignInDesc = tvSignInDesc;
    this.tvSignInTitle = tvSignInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false in the inflater call and done by addView below, which dereferences
    // parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorial_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialAuthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before every lookup, so a break reports exactly the view that failed. For
    // example, with btnLogin present but etRef absent, the message names R.id.etRef and the
    // Guideline is never searched.
    missingId: {
      id = R.id.btnLogin;
      AppCompatImageButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etRef;
      AppCompatEditText etRef = ViewBindings.findChildViewById(rootView, id);
      if (etRef == null) {
        break missingId;
      }

      id = R.id.guideHorizontal4;
      Guideline guideHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (guideHorizontal4 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvLogoText;
      AppCompatTextView tvLogoText = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoText == null) {
        break missingId;
      }

      id = R.id.tvSignInDesc;
      AppCompatTextView tvSignInDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDesc == null) {
        break missingId;
      }

      id = R.id.tvSignInTitle;
      AppCompatTextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      // Only reached when all seven views exist; the cast requires a ConstraintLayout layout root.
      return new FragmentTutorialAuthBinding((ConstraintLayout) rootView, btnLogin, etRef,
          guideHorizontal4, ivLogo, tvLogoText, tvSignInDesc, tvSignInTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
