/*
 * Binds the learn-more dialog layout, rooted at a ConstraintLayout, to its views. Four sections
 * (brief, FAQ, product features, why rent to own) each pair a card and a TextView with an included
 * sub-layout that has its own binding; close and done controls and a logo complete the set. bind
 * resolves ids in alphabetical order. For each included sub-layout it finds the included root by
 * id and hands that view to the nested binding's bind, so the nested bindings are built before the
 * outer one. A missing id breaks out to the shared throw, while errors raised inside a nested bind
 * propagate unchanged.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field, nested bindings included, is set once by the private constructor called from bind,
 * so none is null on a live instance.
 */
public final class RentToOwnLearnMoreDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView briefCardView;

  /**
   * This field is a binding, not a view; its getRoot returns the TextView found under the
   * briefLayout id.
   */
  @NonNull
  public final RentToOwnLearnMoreBriefLayoutBinding briefLayout;

  @NonNull
  public final TextView briefTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final MaterialCardView faqCardView;

  @NonNull
  public final RentToOwnLearnMoreFaqLayoutBinding faqLayout;

  @NonNull
  public final TextView faqTextView;

  @NonNull
  public final MaterialCardView productFeaturesCardView;

  @NonNull
  public final RentToOwnLearnMoreProductFeaturesLayoutBinding productFeaturesLayout;

  @NonNull
  public final TextView productFeaturesTextView;

  @NonNull
  public final ImageView rentToOwnLogoImageView;

  @NonNull
  public final MaterialCardView whyRentToOwnCardView;

  @NonNull
  public final RentToOwnLearnMoreWhyRentToOwnLayoutBinding whyRentToOwnLayout;

  @NonNull
  public final TextView whyRentToOwnTextView;

  private RentToOwnLearnMoreDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView briefCardView,
      @NonNull RentToOwnLearnMoreBriefLayoutBinding briefLayout, @NonNull TextView briefTextView,
      @NonNull ImageView closeImageView, @NonNull MaterialButton doneButton,
      @NonNull MaterialCardView faqCardView,
      @NonNull RentToOwnLearnMoreFaqLayoutBinding faqLayout, @NonNull TextView faqTextView,
      @NonNull MaterialCardView productFeaturesCardView,
      @NonNull RentToOwnLearnMoreProductFeaturesLayoutBinding productFeaturesLayout,
      @NonNull TextView productFeaturesTextView, @NonNull ImageView rentToOwnLogoImageView,
      @NonNull MaterialCardView whyRentToOwnCardView,
      @NonNull RentToOwnLearnMoreWhyRentToOwnLayoutBinding whyRentToOwnLayout,
      @NonNull TextView whyRentToOwnTextView) {
    this.rootView = rootView;
    this.briefCardView = briefCardView;
    this.briefLayout = briefLayout;
    this.briefTextView = briefTextView;
    this.closeImageView = closeImageView;
    this.doneButton = doneButton;
    this.faqCardView = faqCardView;
    this.faqLayout = faqLayout;
    this.faqTextView = faqTextView;
    this.productFeaturesCardView = productFeaturesCardView;
    this.productFeaturesLayout = productFeaturesLayout;
    this.productFeaturesTextView = productFeaturesTextView;
    this.rentToOwnLogoImageView = rentToOwnLogoImageView;
    this.whyRentToOwnCardView = whyRentToOwnCardView;
    this.whyRentToOwnLayout = whyRentToOwnLayout;
    this.whyRentToOwnTextView = whyRentToOwnTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnLearnMoreDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnLearnMoreDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the ConstraintLayout itself. A parent,
    // if given, supplies layout params, and attachToParent then needs it to be non-null.
    View root = inflater.inflate(R.layout.rent_to_own_learn_more_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnLearnMoreDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.briefCardView;
      MaterialCardView briefCardView = ViewBindings.findChildViewById(rootView, id);
      if (briefCardView == null) {
        break missingId;
      }

      id = R.id.briefLayout;
      // The included view is fetched as a plain View, and the nested bind decides how to treat it.
      View briefLayout = ViewBindings.findChildViewById(rootView, id);
      if (briefLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups. A brief root that is not a TextView throws
      // ClassCastException here, ahead of any later missing-id report.
      RentToOwnLearnMoreBriefLayoutBinding binding_briefLayout = RentToOwnLearnMoreBriefLayoutBinding.bind(briefLayout);

      id = R.id.briefTextView;
      TextView briefTextView = ViewBindings.findChildViewById(rootView, id);
      if (briefTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.faqCardView;
      MaterialCardView faqCardView = ViewBindings.findChildViewById(rootView, id);
      if (faqCardView == null) {
        break missingId;
      }

      id = R.id.faqLayout;
      View faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }
      // This is called only after faqLayout was found, so it never receives null. Anything it
      // throws leaves bind directly, bypassing the missing-id message.
      RentToOwnLearnMoreFaqLayoutBinding binding_faqLayout = RentToOwnLearnMoreFaqLayoutBinding.bind(faqLayout);

      id = R.id.faqTextView;
      TextView faqTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqTextView == null) {
        break missingId;
      }

      id = R.id.productFeaturesCardView;
      MaterialCardView productFeaturesCardView = ViewBindings.findChildViewById(rootView, id);
      if (productFeaturesCardView == null) {
        break missingId;
      }

      id = R.id.productFeaturesLayout;
      View productFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (productFeaturesLayout == null) {
        break missingId;
      }
      // Like the other nested binds, this runs mid-sequence. If productFeaturesLayout binds but
      // rentToOwnLogoImageView is missing, the nested binding is built and then dropped when the
      // throw below runs.
      RentToOwnLearnMoreProductFeaturesLayoutBinding binding_productFeaturesLayout = RentToOwnLearnMoreProductFeaturesLayoutBinding.bind(productFeaturesLayout);

      id = R.id.productFeaturesTextView;
      TextView productFeaturesTextView = ViewBindings.findChildViewById(rootView, id);
      if (productFeaturesTextView == null) {
        break missingId;
      }

      id = R.id.rentToOwnLogoImageView;
      ImageView rentToOwnLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentToOwnLogoImageView == null) {
        break missingId;
      }

      id = R.id.whyRentToOwnCardView;
      MaterialCardView whyRentToOwnCardView = ViewBindings.findChildViewById(rootView, id);
      if (whyRentToOwnCardView == null) {
        break missingId;
      }

      id = R.id.whyRentToOwnLayout;
      View whyRentToOwnLayout = ViewBindings.findChildViewById(rootView, id);
      if (whyRentToOwnLayout == null) {
        break missingId;
      }
      // This is the last nested bind. whyRentToOwnTextView is still looked up afterwards, so a
      // failure there discards all four nested bindings already built.
      RentToOwnLearnMoreWhyRentToOwnLayoutBinding binding_whyRentToOwnLayout = RentToOwnLearnMoreWhyRentToOwnLayoutBinding.bind(whyRentToOwnLayout);

      id = R.id.whyRentToOwnTextView;
      TextView whyRentToOwnTextView = ViewBindings.findChildViewById(rootView, id);
      if (whyRentToOwnTextView == null) {
        break missingId;
      }

      // The four binding_ locals go to the layout fields, not the raw included views. The root
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RentToOwnLearnMoreDialogFragmentBinding((ConstraintLayout) rootView, briefCardView,
          binding_briefLayout, briefTextView, closeImageView, doneButton, faqCardView,
          binding_faqLayout, faqTextView, productFeaturesCardView, binding_productFeaturesLayout,
          productFeaturesTextView, rentToOwnLogoImageView, whyRentToOwnCardView,
          binding_whyRentToOwnLayout, whyRentToOwnTextView);
    }
    // id holds the id of the lookup that failed, include ids such as faqLayout among them, so a
    // missing include is reported like any other view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
