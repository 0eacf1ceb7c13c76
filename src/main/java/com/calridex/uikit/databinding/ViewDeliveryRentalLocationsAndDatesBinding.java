/*
 * Gives typed access to the eleven named child views of the
 * view_delivery_rental_locations_and_dates layout. inflate puts the layout's contents into the
 * caller's parent and binds that parent, so the parent becomes the root. bind walks the IDs in
 * field order inside a labeled block. The first ID not found ends the walk, and its resource name
 * goes into a NullPointerException. If every ID is found, bind builds the binding through the
 * private constructor.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ViewDeliveryRentalLocationsAndDatesBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was passed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final TextView deliveryFeesTextView;

  @NonNull
  public final TextView deliveryLocationTextView;

  @NonNull
  public final TextView deliveryLocationTitleTextView;

  @NonNull
  public final TextView deliveryPickupLocationTextView;

  @NonNull
  public final SwitchCompat enabledDeliverySwitch;

  /**
   * Declared as plain View, so any view class carrying this ID passes the lookup; the other fields
   * require their exact widget type or a subclass.
   */
  @NonNull
  public final View pickupLocationDivider;

  @NonNull
  public final TextView priceReturnToSameLocationTextView;

  @NonNull
  public final MaterialCheckBox returnToTheBranchCheckBox;

  @NonNull
  public final MaterialCheckBox returnToTheSameLocationCheckBox;

  /**
   * Receives only views that bind has already checked for null.
   */
  private ViewDeliveryRentalLocationsAndDatesBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull LinearLayout deliveryContainer, @NonNull TextView deliveryFeesTextView,
      @NonNull TextView deliveryLocationTextView, @NonNull TextView deliveryLocationTitleTextView,
      @NonNull TextView deliveryPickupLocationTextView, @NonNull SwitchCompat enabledDeliverySwitch,
      @NonNull View pickupLocationDivider, @NonNull TextView priceReturnToSameLocationTextView,
      @NonNull MaterialCheckBox returnToTheBranchCheckBox,
      @NonNull MaterialCheckBox returnToTheSameLocationCheckBox) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.deliveryContainer = deliveryContainer;
    this.deliveryFeesTextView = deliveryFeesTextView;
    this.deliveryLocationTextView = deliveryLocationTextView;
    this.deliveryLocationTitleTextView = deliveryLocationTitleTextView;
    this.deliveryPickupLocationTextView = deliveryPickupLocationTextView;
    this.enabledDeliverySwitch = enabledDeliverySwitch;
    this.pickupLocationDivider = pickupLocationDivider;
    this.priceReturnToSameLocationTextView = priceReturnToSameLocationTextView;
    this.returnToTheBranchCheckBox = returnToTheBranchCheckBox;
    this.returnToTheSameLocationCheckBox = returnToTheSameLocationCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeliveryRentalLocationsAndDatesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard matching the @NonNull annotation, which alone does not stop a null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, since a non-null root is given without an attach
    // flag; the returned view is parent and is not needed.
    inflater.inflate(R.layout.view_delivery_rental_locations_and_dates, parent);
    // Binding against parent means the search covers all of parent's children, so a view with the
    // same ID in a child added before these takes precedence.
    return bind(parent);
  }

  @NonNull
  public static ViewDeliveryRentalLocationsAndDatesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it still names the view that was
    // missing.
    missingId: {
      id = R.id.containerConstraintLayout;
      // findChildViewById returns null when no descendant has the ID; a descendant of another
      // class makes the assignment throw ClassCastException.
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.deliveryContainer;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.deliveryFeesTextView;
      TextView deliveryFeesTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeesTextView == null) {
        break missingId;
      }

      id = R.id.deliveryLocationTextView;
      TextView deliveryLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationTextView == null) {
        break missingId;
      }

      id = R.id.deliveryLocationTitleTextView;
      TextView deliveryLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLocationTitleTextView == null) {
        break missingId;
      }

      id = R.id.deliveryPickupLocationTextView;
      TextView deliveryPickupLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPickupLocationTextView == null) {
        break missingId;
      }

      id = R.id.enabledDeliverySwitch;
      SwitchCompat enabledDeliverySwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledDeliverySwitch == null) {
        break missingId;
      }

      id = R.id.pickupLocationDivider;
      View pickupLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationDivider == null) {
        break missingId;
      }

      id = R.id.priceReturnToSameLocationTextView;
      TextView priceReturnToSameLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceReturnToSameLocationTextView == null) {
        break missingId;
      }

      id = R.id.returnToTheBranchCheckBox;
      MaterialCheckBox returnToTheBranchCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (returnToTheBranchCheckBox == null) {
        break missingId;
      }

      id = R.id.returnToTheSameLocationCheckBox;
      MaterialCheckBox returnToTheSameLocationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (returnToTheSameLocationCheckBox == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new ViewDeliveryRentalLocationsAndDatesBinding(rootView, containerConstraintLayout,
          deliveryContainer, deliveryFeesTextView, deliveryLocationTextView,
          deliveryLocationTitleTextView, deliveryPickupLocationTextView, enabledDeliverySwitch,
          pickupLocationDivider, priceReturnToSameLocationTextView, returnToTheBranchCheckBox,
          returnToTheSameLocationCheckBox);
    }
    // Example: if deliveryFeesTextView is absent, the first two lookups succeed and the third
    // breaks with id set to R.id.deliveryFeesTextView, so the message ends with that ID's
    // package:id/deliveryFeesTextView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
