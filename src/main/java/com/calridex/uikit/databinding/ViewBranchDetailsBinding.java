/*
 * Binds the view_branch_details layout into a caller-supplied parent, exposing address and area
 * text views, a Google Maps MapView, a chip group and two further text views. inflate adds the
 * layout's content to parent, then bind searches under parent for each of the six ids in order and
 * either returns the binding or throws naming the first one missing.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.chip.ChipGroup;

public final class ViewBranchDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView areaDistrictTextView;

  /**
   * Only the reference is held: the Maps SDK expects the host to forward lifecycle calls such as
   * onCreate and onResume to a MapView, and this class makes none of them.
   */
  @NonNull
  public final MapView branchMapView;

  @NonNull
  public final TextView openGoogleMapsTextView;

  @NonNull
  public final ChipGroup statusChipGroup;

  @NonNull
  public final TextView titleTextView;

  private ViewBranchDetailsBinding(@NonNull View rootView, @NonNull TextView addressTextView,
      @NonNull TextView areaDistrictTextView, @NonNull MapView branchMapView,
      @NonNull TextView openGoogleMapsTextView, @NonNull ChipGroup statusChipGroup,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.areaDistrictTextView = areaDistrictTextView;
    this.branchMapView = branchMapView;
    this.openGoogleMapsTextView = openGoogleMapsTextView;
    this.statusChipGroup = statusChipGroup;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBranchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation since the parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_branch_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBranchDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order matters for error reporting: with both branchMapView and statusChipGroup absent, id
    // ends at R.id.branchMapView and only that name is reported.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.areaDistrictTextView;
      TextView areaDistrictTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaDistrictTextView == null) {
        break missingId;
      }

      id = R.id.branchMapView;
      MapView branchMapView = ViewBindings.findChildViewById(rootView, id);
      if (branchMapView == null) {
        break missingId;
      }

      id = R.id.openGoogleMapsTextView;
      TextView openGoogleMapsTextView = ViewBindings.findChildViewById(rootView, id);
      if (openGoogleMapsTextView == null) {
        break missingId;
      }

      id = R.id.statusChipGroup;
      ChipGroup statusChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusChipGroup == null) {
        break missingId;
      }

      // The titleTextView id is also used by ViewBranchBinding; if parent holds both layouts, the
      // lookup returns the first match in child order.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewBranchDetailsBinding(rootView, addressTextView, areaDistrictTextView,
          branchMapView, openGoogleMapsTextView, statusChipGroup, titleTextView);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
