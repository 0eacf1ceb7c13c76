/*
 * Binds the terms-and-conditions dialog layout, whose root is a NestedScrollView, to one typed
 * field per required child view. Both inflate methods end in bind, and bind also accepts a root
 * that was inflated elsewhere. bind checks the six children in a fixed order and stops at the
 * first one that is absent, naming it in the exception. A returned object therefore holds a
 * non-null reference in every field.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class LoyaltyPartnersAlfursanTermsAndConditionsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView moreTermsAndConditionsTextView;

  @NonNull
  public final RecyclerView termsAndConditionsRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LoyaltyPartnersAlfursanTermsAndConditionsDialogFragmentBinding(
      @NonNull NestedScrollView rootView, @NonNull ImageView closeImageView,
      @NonNull MaterialButton doneButton, @NonNull ImageView logoImageView,
      @NonNull TextView moreTermsAndConditionsTextView,
      @NonNull RecyclerView termsAndConditionsRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.doneButton = doneButton;
    this.logoImageView = logoImageView;
    this.moreTermsAndConditionsTextView = moreTermsAndConditionsTextView;
    this.termsAndConditionsRecyclerView = termsAndConditionsRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPartnersAlfursanTermsAndConditionsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are derived from a container, and the root is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPartnersAlfursanTermsAndConditionsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.loyalty_partners_alfursan_terms_and_conditions_dialog_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this line and throws
      // NullPointerException, so callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPartnersAlfursanTermsAndConditionsDialogFragmentBinding bind(
      @NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      // Example: if closeImageView is found but doneButton is not, id is left at R.id.doneButton
      // when the block is exited, and that is the ID named in the exception.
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

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.moreTermsAndConditionsTextView;
      TextView moreTermsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTermsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsRecyclerView;
      RecyclerView termsAndConditionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a NestedScrollView
      // throws ClassCastException here.
      return new LoyaltyPartnersAlfursanTermsAndConditionsDialogFragmentBinding((NestedScrollView) rootView, closeImageView, doneButton, logoImageView, moreTermsAndConditionsTextView, termsAndConditionsRecyclerView, titleTextView);
    }
    // Reached only by a break, so id holds the first missing child's ID. getResourceName turns it
    // into the package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
