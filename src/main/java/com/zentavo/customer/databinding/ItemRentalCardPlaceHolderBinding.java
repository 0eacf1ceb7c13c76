/*
 * Binds the item_rental_card_place_holder layout: a card with an image, id, description, status
 * chips, payment value and currency, a footer, and a ShimmerFrameLayout. inflate builds the card
 * from the layout, and bind looks up nine children by id. It builds the binding only if all of
 * them exist; otherwise it throws with the resource name of the first absent id. Callers reach the
 * shimmer container through the shimmer field, so its animation is controlled through that
 * reference rather than through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public final class ItemRentalCardPlaceHolderBinding implements ViewBinding {
  /**
   * The private root, a MaterialCardView as cast in bind; the shimmer is a child below it, not the
   * root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView paymentCurrencyTextView;

  @NonNull
  public final LinearLayout paymentLinearLayout;

  @NonNull
  public final TextView paymentValueTextView;

  @NonNull
  public final TextView rentalDescriptionTextView;

  @NonNull
  public final TextView rentalIdTextView;

  @NonNull
  public final AppCompatImageView rentalImageView;

  /**
   * A ChipGroup container that bind only finds; any chips inside come from the layout or are added
   * by callers.
   */
  @NonNull
  public final ChipGroup rentalStatusChipGroup;

  /**
   * Found by id like the other children; lookups search beneath rootView, so a layout whose top
   * element was the shimmer itself would fail here.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ItemRentalCardPlaceHolderBinding(@NonNull MaterialCardView rootView,
      @NonNull View footerView, @NonNull TextView paymentCurrencyTextView,
      @NonNull LinearLayout paymentLinearLayout, @NonNull TextView paymentValueTextView,
      @NonNull TextView rentalDescriptionTextView, @NonNull TextView rentalIdTextView,
      @NonNull AppCompatImageView rentalImageView, @NonNull ChipGroup rentalStatusChipGroup,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.paymentCurrencyTextView = paymentCurrencyTextView;
    this.paymentLinearLayout = paymentLinearLayout;
    this.paymentValueTextView = paymentValueTextView;
    this.rentalDescriptionTextView = rentalDescriptionTextView;
    this.rentalIdTextView = rentalIdTextView;
    this.rentalImageView = rentalImageView;
    this.rentalStatusChipGroup = rentalStatusChipGroup;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalCardPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params until the card is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalCardPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the card; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_rental_card_place_holder, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalCardPlaceHolderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order decides which id is reported when several are absent: footerView is checked
    // first and shimmer last.
    missingId: {
      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.paymentCurrencyTextView;
      TextView paymentCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.paymentLinearLayout;
      LinearLayout paymentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentValueTextView;
      TextView paymentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentValueTextView == null) {
        break missingId;
      }

      id = R.id.rentalDescriptionTextView;
      TextView rentalDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.rentalIdTextView;
      TextView rentalIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalIdTextView == null) {
        break missingId;
      }

      id = R.id.rentalImageView;
      AppCompatImageView rentalImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentalImageView == null) {
        break missingId;
      }

      id = R.id.rentalStatusChipGroup;
      ChipGroup rentalStatusChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatusChipGroup == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new ItemRentalCardPlaceHolderBinding((MaterialCardView) rootView, footerView,
          paymentCurrencyTextView, paymentLinearLayout, paymentValueTextView,
          rentalDescriptionTextView, rentalIdTextView, rentalImageView, rentalStatusChipGroup,
          shimmer);
    }
    // id is whichever lookup broke out; if only the chip group is missing, the message names
    // rentalStatusChipGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
