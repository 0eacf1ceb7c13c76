/*
 * Binds item_car_group_card, whose root is this app's InterceptTouchCardView, to fifteen required
 * children, including a nested RecyclerView and a ChipGroup. Seven IDs come from this app's R and
 * eight from com.calridex.base.R, so the layout has to define each view under the matching ID.
 * Inflate builds the tree and passes it to bind. Bind resolves the children in declaration order
 * and either calls the private constructor with all of them or throws a NullPointerException
 * naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.zentavo.customer.common.customView.InterceptTouchCardView;
import com.google.android.material.chip.ChipGroup;

public final class ItemCarGroupCardBinding implements ViewBinding {
  /**
   * Typed as InterceptTouchCardView, and getRoot returns that type, so callers get the custom card
   * without casting.
   */
  @NonNull
  private final InterceptTouchCardView rootView;

  @NonNull
  public final TextView airportTextView;

  @NonNull
  public final TextView allyRateNameTextView;

  @NonNull
  public final TextView allyRateValueTextView;

  @NonNull
  public final TextView areaDistrictTextView;

  @NonNull
  public final ChipGroup carFeaturesChipGroup;

  /**
   * The binding holds only this reference; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView carGroupRecyclerView;

  @NonNull
  public final TextView carPriceTextView;

  @NonNull
  public final TextView chipClass;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView icAllyPopupImageView;

  @NonNull
  public final ImageView icAllyRateImageView;

  @NonNull
  public final View rateDividerView;

  /**
   * Declared and looked up as a TextView, so the view carrying this ID must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView statusChipGroup;

  @NonNull
  public final TextView titleTextView;

  /**
   * Takes the root and all fifteen children in the same order bind finds them; only bind calls it.
   */
  private ItemCarGroupCardBinding(@NonNull InterceptTouchCardView rootView,
      @NonNull TextView airportTextView, @NonNull TextView allyRateNameTextView,
      @NonNull TextView allyRateValueTextView, @NonNull TextView areaDistrictTextView,
      @NonNull ChipGroup carFeaturesChipGroup, @NonNull RecyclerView carGroupRecyclerView,
      @NonNull TextView carPriceTextView, @NonNull TextView chipClass,
      @NonNull TextView distanceTextView, @NonNull ConstraintLayout headerContainer,
      @NonNull ImageView icAllyPopupImageView, @NonNull ImageView icAllyRateImageView,
      @NonNull View rateDividerView, @NonNull TextView statusChipGroup,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.airportTextView = airportTextView;
    this.allyRateNameTextView = allyRateNameTextView;
    this.allyRateValueTextView = allyRateValueTextView;
    this.areaDistrictTextView = areaDistrictTextView;
    this.carFeaturesChipGroup = carFeaturesChipGroup;
    this.carGroupRecyclerView = carGroupRecyclerView;
    this.carPriceTextView = carPriceTextView;
    this.chipClass = chipClass;
    this.distanceTextView = distanceTextView;
    this.headerContainer = headerContainer;
    this.icAllyPopupImageView = icAllyPopupImageView;
    this.icAllyRateImageView = icAllyRateImageView;
    this.rateDividerView = rateDividerView;
    this.statusChipGroup = statusChipGroup;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public InterceptTouchCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, since attachToRoot is false, and the explicit addView
    // that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_group_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarGroupCardBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup assigns id before searching, so a break leaves the failing ID in id. For
    // example, if distanceTextView is missing, the lookups for airportTextView through chipClass
    // succeed and the block exits at distanceTextView, so titleTextView is never searched.
    missingId: {
      id = R.id.airportTextView;
      TextView airportTextView = ViewBindings.findChildViewById(rootView, id);
      if (airportTextView == null) {
        break missingId;
      }

      // This ID, like several below, is read from com.calridex.base.R instead of
      // com.zentavo.customer.R. The layout's view must carry that ID for the lookup to match.
      id = com.calridex.base.R.id.allyRateNameTextView;
      TextView allyRateNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (allyRateNameTextView == null) {
        break missingId;
      }

      id = com.calridex.base.R.id.allyRateValueTextView;
      TextView allyRateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (allyRateValueTextView == null) {
        break missingId;
      }

      id = com.calridex.base.R.id.areaDistrictTextView;
      TextView areaDistrictTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaDistrictTextView == null) {
        break missingId;
      }

      id = R.id.carFeaturesChipGroup;
      ChipGroup carFeaturesChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesChipGroup == null) {
        break missingId;
      }

      // The RecyclerView is found as a descendant of the card like any other child, and its own
      // item views are not searched or bound here.
      id = R.id.carGroupRecyclerView;
      RecyclerView carGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.carPriceTextView;
      TextView carPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (carPriceTextView == null) {
        break missingId;
      }

      id = com.calridex.base.R.id.chipClass;
      TextView chipClass = ViewBindings.findChildViewById(rootView, id);
      if (chipClass == null) {
        break missingId;
      }

      id = com.calridex.base.R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = com.calridex.base.R.id.icAllyPopupImageView;
      ImageView icAllyPopupImageView = ViewBindings.findChildViewById(rootView, id);
      if (icAllyPopupImageView == null) {
        break missingId;
      }

      id = R.id.icAllyRateImageView;
      ImageView icAllyRateImageView = ViewBindings.findChildViewById(rootView, id);
      if (icAllyRateImageView == null) {
        break missingId;
      }

      id = com.calridex.base.R.id.rateDividerView;
      View rateDividerView = ViewBindings.findChildViewById(rootView, id);
      if (rateDividerView == null) {
        break missingId;
      }

      // The generic lookup result is cast to TextView on assignment, so a view of an unrelated
      // class under this ID throws ClassCastException before the null check.
      id = com.calridex.base.R.id.statusChipGroup;
      TextView statusChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusChipGroup == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be the layout's InterceptTouchCardView root; passing any other View fails
      // this cast.
      return new ItemCarGroupCardBinding((InterceptTouchCardView) rootView, airportTextView,
          allyRateNameTextView, allyRateValueTextView, areaDistrictTextView, carFeaturesChipGroup,
          carGroupRecyclerView, carPriceTextView, chipClass, distanceTextView, headerContainer,
          icAllyPopupImageView, icAllyRateImageView, rateDividerView, statusChipGroup,
          titleTextView);
    }
    // Converts the failing ID, which may come from either R class, to a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
