/*
 * Binds item_car_card_place_holder, a MaterialCardView root, to ten required children that include
 * a ShimmerFrameLayout, a ChipGroup and a plain View. The path is the same as for the other
 * bindings here: inflate creates the tree, bind resolves each child by ID in declaration order,
 * and the private constructor stores them in final fields. If any lookup fails, bind throws a
 * NullPointerException naming the first missing ID, and no binding is returned.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemCarCardPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView carDescriptionTextView;

  @NonNull
  public final ChipGroup carFeaturesChipGroup;

  @NonNull
  public final AppCompatImageView carImageView;

  @NonNull
  public final MaterialTextView carLimitPerDayTextView;

  @NonNull
  public final MaterialTextView carRateTextView;

  @NonNull
  public final TextView carTitleTextView;

  @NonNull
  public final MaterialTextView carTransmissionTypeTextView;

  @NonNull
  public final MaterialTextView carVehicleTypeTextView;

  /**
   * Typed as a plain View, so a view of any class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View footerView;

  /**
   * The only child typed as ShimmerFrameLayout; the view with this ID in the layout must be of
   * that class or bind fails at the cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Reached only from bind once all ten lookups have returned non-null views.
   */
  private ItemCarCardPlaceHolderBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView carDescriptionTextView, @NonNull ChipGroup carFeaturesChipGroup,
      @NonNull AppCompatImageView carImageView, @NonNull MaterialTextView carLimitPerDayTextView,
      @NonNull MaterialTextView carRateTextView, @NonNull TextView carTitleTextView,
      @NonNull MaterialTextView carTransmissionTypeTextView,
      @NonNull MaterialTextView carVehicleTypeTextView, @NonNull View footerView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.carDescriptionTextView = carDescriptionTextView;
    this.carFeaturesChipGroup = carFeaturesChipGroup;
    this.carImageView = carImageView;
    this.carLimitPerDayTextView = carLimitPerDayTextView;
    this.carRateTextView = carRateTextView;
    this.carTitleTextView = carTitleTextView;
    this.carTransmissionTypeTextView = carTransmissionTypeTextView;
    this.carVehicleTypeTextView = carVehicleTypeTextView;
    this.footerView = footerView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarCardPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the card root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarCardPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params without attaching; the
    // following addView attaches, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_card_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarCardPlaceHolderBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The lookups run in declaration order, and the first null exits the block. If footerView and
    // shimmer are both absent, the message names footerView, because shimmer is never looked up.
    missingId: {
      id = R.id.carDescriptionTextView;
      TextView carDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (carDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.carFeaturesChipGroup;
      ChipGroup carFeaturesChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesChipGroup == null) {
        break missingId;
      }

      id = R.id.carImageView;
      AppCompatImageView carImageView = ViewBindings.findChildViewById(rootView, id);
      if (carImageView == null) {
        break missingId;
      }

      id = R.id.carLimitPerDayTextView;
      MaterialTextView carLimitPerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (carLimitPerDayTextView == null) {
        break missingId;
      }

      id = R.id.carRateTextView;
      MaterialTextView carRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (carRateTextView == null) {
        break missingId;
      }

      id = R.id.carTitleTextView;
      TextView carTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (carTitleTextView == null) {
        break missingId;
      }

      id = R.id.carTransmissionTypeTextView;
      MaterialTextView carTransmissionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (carTransmissionTypeTextView == null) {
        break missingId;
      }

      id = R.id.carVehicleTypeTextView;
      MaterialTextView carVehicleTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (carVehicleTypeTextView == null) {
        break missingId;
      }

      id = R.id.footerView;
      // No narrowing cast applies here because the variable is a plain View, so only a missing ID
      // can fail this step.
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // rootView must be the layout's MaterialCardView root; passing a child view fails this cast
      // with ClassCastException.
      return new ItemCarCardPlaceHolderBinding((MaterialCardView) rootView, carDescriptionTextView,
          carFeaturesChipGroup, carImageView, carLimitPerDayTextView, carRateTextView,
          carTitleTextView, carTransmissionTypeTextView, carVehicleTypeTextView, footerView,
          shimmer);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
