/*
 * Holds typed references to ten required views in the R.layout.fragment_intro_slide tree,
 * including three MaterialButton fields and a toolbarContainer found under a differently spelled
 * id. Each inflate overload inflates the layout and passes the root to bind. bind is the sole
 * caller of the private constructor and either returns a complete binding or throws
 * NullPointerException naming the first id it fails to find.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentIntroSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * getStartedButton is a field named after its id, not a getter; it is read as
   * binding.getStartedButton with no parentheses.
   */
  @NonNull
  public final MaterialButton getStartedButton;

  @NonNull
  public final MaterialButton guestButton;

  @NonNull
  public final AppCompatImageView languageImageView;

  /**
   * languageLinearLayout, languageImageView and languageTextView are looked up independently among
   * rootView's descendants; bind does not check that the image and text sit inside the linear
   * layout.
   */
  @NonNull
  public final LinearLayout languageLinearLayout;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView slideContentTextView;

  @NonNull
  public final AppCompatImageView slideImageView;

  @NonNull
  public final TextView slideTitleTextView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private FragmentIntroSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton getStartedButton, @NonNull MaterialButton guestButton,
      @NonNull AppCompatImageView languageImageView,
      @NonNull LinearLayout languageLinearLayout, @NonNull TextView languageTextView,
      @NonNull MaterialButton skipButton, @NonNull TextView slideContentTextView,
      @NonNull AppCompatImageView slideImageView, @NonNull TextView slideTitleTextView,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.guestButton = guestButton;
    this.languageImageView = languageImageView;
    this.languageLinearLayout = languageLinearLayout;
    this.languageTextView = languageTextView;
    this.skipButton = skipButton;
    this.slideContentTextView = slideContentTextView;
    this.slideImageView = slideImageView;
    this.slideTitleTextView = slideTitleTextView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, so callers
    // that attach it later supply their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_intro_slide, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, addView throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroSlideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of checks decides the message. If guestButton and skipButton are both absent, the
    // break happens at guestButton, so only com.zentavo.customer:id/guestButton is reported.
    missingId: {
      id = R.id.getStartedButton;
      MaterialButton getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.guestButton;
      MaterialButton guestButton = ViewBindings.findChildViewById(rootView, id);
      if (guestButton == null) {
        break missingId;
      }

      id = R.id.languageImageView;
      AppCompatImageView languageImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageImageView == null) {
        break missingId;
      }

      id = R.id.languageLinearLayout;
      LinearLayout languageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLinearLayout == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.slideContentTextView;
      TextView slideContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (slideContentTextView == null) {
        break missingId;
      }

      id = R.id.slideImageView;
      AppCompatImageView slideImageView = ViewBindings.findChildViewById(rootView, id);
      if (slideImageView == null) {
        break missingId;
      }

      id = R.id.slideTitleTextView;
      TextView slideTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (slideTitleTextView == null) {
        break missingId;
      }

      // The layout id is toolbar_container while the field is toolbarContainer. A missing-view
      // message reports the underscore form, e.g. com.zentavo.customer:id/toolbar_container.
      id = R.id.toolbar_container;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all ten lookups, so a root of another class fails
      // with ClassCastException only once every id has been found.
      return new FragmentIntroSlideBinding((ConstraintLayout) rootView, getStartedButton,
          guestButton, languageImageView, languageLinearLayout, languageTextView, skipButton,
          slideContentTextView, slideImageView, slideTitleTextView, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat keeps the fixed prefix before the resource name, for example Missing required view
    // with ID: com.zentavo.customer:id/skipButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
