/*
 * Binds the item_rental_card layout: a card showing booking number, car image, model and year,
 * pickup city and duration, price, status, a rent-to-own logo, and a note area with an action
 * button. inflate creates the card from the layout, and bind looks up thirteen children by id in
 * the order listed before building the binding. The first absent child stops the lookups and is
 * named in the thrown exception. The root is itself a MaterialCardView, and the note area is a
 * second MaterialCardView nested inside it, so noteCardView and getRoot are different objects.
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

public final class ItemRentalCardBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the root to that class, so getRoot returns it
   * with card methods available and no cast needed.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout bookingNumberLayout;

  @NonNull
  public final TextView bookingNumberTextView;

  @NonNull
  public final ImageView carImageImageView;

  @NonNull
  public final ConstraintLayout carInfoLayout;

  @NonNull
  public final TextView carYearTextView;

  @NonNull
  public final TextView careModelTextView;

  @NonNull
  public final MaterialButton noteActionButton;

  /**
   * A card nested inside the root card, found by id like any other child; changing it does not
   * affect the outer card returned by getRoot.
   */
  @NonNull
  public final MaterialCardView noteCardView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView pickupCityAndDurationTextView;

  @NonNull
  public final ImageView rentToOwnLogoImageView;

  @NonNull
  public final TextView rentalPriceTextView;

  @NonNull
  public final TextView rentalStatusTextView;

  /**
   * Private so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemRentalCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout bookingNumberLayout, @NonNull TextView bookingNumberTextView,
      @NonNull ImageView carImageImageView, @NonNull ConstraintLayout carInfoLayout,
      @NonNull TextView carYearTextView, @NonNull TextView careModelTextView,
      @NonNull MaterialButton noteActionButton, @NonNull MaterialCardView noteCardView,
      @NonNull TextView noteTextView, @NonNull TextView pickupCityAndDurationTextView,
      @NonNull ImageView rentToOwnLogoImageView, @NonNull TextView rentalPriceTextView,
      @NonNull TextView rentalStatusTextView) {
    this.rootView = rootView;
    this.bookingNumberLayout = bookingNumberLayout;
    this.bookingNumberTextView = bookingNumberTextView;
    this.carImageImageView = carImageImageView;
    this.carInfoLayout = carInfoLayout;
    this.carYearTextView = carYearTextView;
    this.careModelTextView = careModelTextView;
    this.noteActionButton = noteActionButton;
    this.noteCardView = noteCardView;
    this.noteTextView = noteTextView;
    this.pickupCityAndDurationTextView = pickupCityAndDurationTextView;
    this.rentToOwnLogoImageView = rentToOwnLogoImageView;
    this.rentalPriceTextView = rentalPriceTextView;
    this.rentalStatusTextView = rentalStatusTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attach is false so the call returns the card rather
    // than parent.
    View root = inflater.inflate(R.layout.item_rental_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order only affects the error: when several views are absent, the one earliest in this
    // sequence is reported, starting with bookingNumberLayout.
    missingId: {
      id = R.id.bookingNumberLayout;
      ConstraintLayout bookingNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberLayout == null) {
        break missingId;
      }

      id = R.id.bookingNumberTextView;
      TextView bookingNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberTextView == null) {
        break missingId;
      }

      id = R.id.carImageImageView;
      ImageView carImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (carImageImageView == null) {
        break missingId;
      }

      id = R.id.carInfoLayout;
      ConstraintLayout carInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (carInfoLayout == null) {
        break missingId;
      }

      id = R.id.carYearTextView;
      TextView carYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (carYearTextView == null) {
        break missingId;
      }

      id = R.id.careModelTextView;
      TextView careModelTextView = ViewBindings.findChildViewById(rootView, id);
      if (careModelTextView == null) {
        break missingId;
      }

      id = R.id.noteActionButton;
      MaterialButton noteActionButton = ViewBindings.findChildViewById(rootView, id);
      if (noteActionButton == null) {
        break missingId;
      }

      id = R.id.noteCardView;
      MaterialCardView noteCardView = ViewBindings.findChildViewById(rootView, id);
      if (noteCardView == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.pickupCityAndDurationTextView;
      TextView pickupCityAndDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupCityAndDurationTextView == null) {
        break missingId;
      }

      id = R.id.rentToOwnLogoImageView;
      ImageView rentToOwnLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentToOwnLogoImageView == null) {
        break missingId;
      }

      id = R.id.rentalPriceTextView;
      TextView rentalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalPriceTextView == null) {
        break missingId;
      }

      id = R.id.rentalStatusTextView;
      TextView rentalStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatusTextView == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the cast throws ClassCastException if the layout's top
      // element is not a MaterialCardView.
      return new ItemRentalCardBinding((MaterialCardView) rootView, bookingNumberLayout,
          bookingNumberTextView, carImageImageView, carInfoLayout, carYearTextView, careModelTextView,
          noteActionButton, noteCardView, noteTextView, pickupCityAndDurationTextView,
          rentToOwnLogoImageView, rentalPriceTextView, rentalStatusTextView);
    }
    // id still holds the failed lookup; if everything is present except noteTextView, the message
    // ends with the resource name of noteTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
