/*
 * Gives typed access to the eight named child views of the view_handover_in_another_city layout,
 * including the handover switch and the drop-off city text. inflate fills the caller's parent with
 * the layout and binds that parent as the root. bind checks each ID in field order and either
 * constructs the binding or throws a NullPointerException naming the first missing ID.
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

public final class ViewHandoverInAnotherCityBinding implements ViewBinding {
  /**
   * Same object as the parent given to inflate when the binding is built that way, so getRoot does
   * not return a separate layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final TextView deliveryDropOffCityTextView;

  @NonNull
  public final TextView deliveryFeesTextView;

  @NonNull
  public final TextView deliveryLocationTextView;

  @NonNull
  public final TextView deliveryLocationTitleTextView;

  @NonNull
  public final SwitchCompat enabledHandoverSwitch;

  /**
   * Plain View type, so any widget class with this ID is accepted.
   */
  @NonNull
  public final View pickupLocationDivider;

  private ViewHandoverInAnotherCityBinding(@NonNull View rootView,
      @NonNull ConstraintLayout containerConstraintLayout,
      @NonNull LinearLayout deliveryContainer, @NonNull TextView deliveryDropOffCityTextView,
      @NonNull TextView deliveryFeesTextView, @NonNull TextView deliveryLocationTextView,
      @NonNull TextView deliveryLocationTitleTextView, @NonNull SwitchCompat enabledHandoverSwitch,
      @NonNull View pickupLocationDivider) {
    this.rootView = rootView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.deliveryContainer = deliveryContainer;
    this.deliveryDropOffCityTextView = deliveryDropOffCityTextView;
    this.deliveryFeesTextView = deliveryFeesTextView;
    this.deliveryLocationTextView = deliveryLocationTextView;
    this.deliveryLocationTitleTextView = deliveryLocationTitleTextView;
    this.enabledHandoverSwitch = enabledHandoverSwitch;
    this.pickupLocationDivider = pickupLocationDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHandoverInAnotherCityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only advisory, so null is rejected here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root without an attach flag means the inflated views are added to parent; the
    // return value, parent itself, is ignored.
    inflater.inflate(R.layout.view_handover_in_another_city, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHandoverInAnotherCityBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the constructor call and lands on the error path with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.containerConstraintLayout;
      // Searches rootView's descendants, not rootView itself; a wrong widget class under the ID
      // throws ClassCastException at this assignment.
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.deliveryContainer;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.deliveryDropOffCityTextView;
      TextView deliveryDropOffCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDropOffCityTextView == null) {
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

      id = R.id.enabledHandoverSwitch;
      SwitchCompat enabledHandoverSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledHandoverSwitch == null) {
        break missingId;
      }

      id = R.id.pickupLocationDivider;
      View pickupLocationDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationDivider == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views.
      return new ViewHandoverInAnotherCityBinding(rootView, containerConstraintLayout,
          deliveryContainer, deliveryDropOffCityTextView, deliveryFeesTextView,
          deliveryLocationTextView, deliveryLocationTitleTextView, enabledHandoverSwitch,
          pickupLocationDivider);
    }
    // For example, a missing enabledHandoverSwitch, the seventh lookup, leaves id at
    // R.id.enabledHandoverSwitch, and getResourceName yields its package:id/enabledHandoverSwitch
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
