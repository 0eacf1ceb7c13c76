/*
 * Binds the item_car_card layout, a MaterialCardView root with ten required child views, to final
 * fields that callers read directly. The constructor is private, so an instance comes only from
 * inflate or bind. Inflate builds the view tree and hands it to bind, which resolves each child by
 * ID in a fixed order. A missing child aborts the whole bind with a NullPointerException, so no
 * binding is ever returned with some views unset.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCarCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its MaterialCardView type, so callers can place the
   * card without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout carFeaturesContainer;

  @NonNull
  public final AppCompatImageView carImageView;

  @NonNull
  public final TextView carPriceTextView;

  @NonNull
  public final ConstraintLayout carSalaryBranchContainer;

  @NonNull
  public final TextView carTitleTextView;

  @NonNull
  public final MaterialTextView carTransmissionTypeTextView;

  @NonNull
  public final AppCompatImageView carVehicleTypeImageView;

  @NonNull
  public final MaterialTextView carVehicleTypeTextView;

  @NonNull
  public final TextView numOfBranchesTextView;

  @NonNull
  public final TextView startFromTextView;

  /**
   * Only bind calls this, after every lookup has succeeded, so every field holds a found view.
   */
  private ItemCarCardBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout carFeaturesContainer, @NonNull AppCompatImageView carImageView,
      @NonNull TextView carPriceTextView, @NonNull ConstraintLayout carSalaryBranchContainer,
      @NonNull TextView carTitleTextView, @NonNull MaterialTextView carTransmissionTypeTextView,
      @NonNull AppCompatImageView carVehicleTypeImageView,
      @NonNull MaterialTextView carVehicleTypeTextView, @NonNull TextView numOfBranchesTextView,
      @NonNull TextView startFromTextView) {
    this.rootView = rootView;
    this.carFeaturesContainer = carFeaturesContainer;
    this.carImageView = carImageView;
    this.carPriceTextView = carPriceTextView;
    this.carSalaryBranchContainer = carSalaryBranchContainer;
    this.carTitleTextView = carTitleTextView;
    this.carTransmissionTypeTextView = carTransmissionTypeTextView;
    this.carVehicleTypeImageView = carVehicleTypeImageView;
    this.carVehicleTypeTextView = carVehicleTypeTextView;
    this.numOfBranchesTextView = numOfBranchesTextView;
    this.startFromTextView = startFromTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build fitting layout params
    // for the card root, and addView does the attaching. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_car_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarCardBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw
    // below. For example, if carImageView and startFromTextView are both missing, the block exits
    // at carImageView and only that name is reported.
    missingId: {
      id = R.id.carFeaturesContainer;
      // The lookup's generic result is cast to LinearLayout on assignment, so a view of another
      // class under this ID throws ClassCastException instead of reaching the null check.
      LinearLayout carFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.carImageView;
      AppCompatImageView carImageView = ViewBindings.findChildViewById(rootView, id);
      if (carImageView == null) {
        break missingId;
      }

      id = R.id.carPriceTextView;
      TextView carPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (carPriceTextView == null) {
        break missingId;
      }

      id = R.id.carSalaryBranchContainer;
      ConstraintLayout carSalaryBranchContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSalaryBranchContainer == null) {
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

      id = R.id.carVehicleTypeImageView;
      AppCompatImageView carVehicleTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (carVehicleTypeImageView == null) {
        break missingId;
      }

      id = R.id.carVehicleTypeTextView;
      MaterialTextView carVehicleTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (carVehicleTypeTextView == null) {
        break missingId;
      }

      id = R.id.numOfBranchesTextView;
      TextView numOfBranchesTextView = ViewBindings.findChildViewById(rootView, id);
      if (numOfBranchesTextView == null) {
        break missingId;
      }

      id = R.id.startFromTextView;
      TextView startFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (startFromTextView == null) {
        break missingId;
      }

      // bind must be given the card root of this layout, not a child, because rootView is cast to
      // MaterialCardView here.
      return new ItemCarCardBinding((MaterialCardView) rootView, carFeaturesContainer, carImageView,
          carPriceTextView, carSalaryBranchContainer, carTitleTextView, carTransmissionTypeTextView,
          carVehicleTypeImageView, carVehicleTypeTextView, numOfBranchesTextView, startFromTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message reads as a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
