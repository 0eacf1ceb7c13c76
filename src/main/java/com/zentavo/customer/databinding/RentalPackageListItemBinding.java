/*
 * Holds typed references to the views of one rental package list entry, whose root is a card view.
 * Callers either call inflate, which builds the tree from the rental_package_list_item layout and
 * hands it to bind, or call bind on a tree they already have. bind looks up each required child by
 * id in a fixed order. It either returns an instance whose public fields are all non-null or
 * throws on the first id it cannot find.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class RentalPackageListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout highReqAndSaveMoreLabelsLayout;

  @NonNull
  public final TextView highReqLabelTextView;

  @NonNull
  public final TextView installmentLabelTextView;

  @NonNull
  public final ConstraintLayout labelsLayout;

  @NonNull
  public final TextView packageNameTextView;

  @NonNull
  public final TextView pricePerDayTextView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by a child lookup.
   */
  @NonNull
  public final MaterialCardView rentalPackageItemCardView;

  @NonNull
  public final TextView saveMoreLabelTextView;

  private RentalPackageListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout highReqAndSaveMoreLabelsLayout,
      @NonNull TextView highReqLabelTextView, @NonNull TextView installmentLabelTextView,
      @NonNull ConstraintLayout labelsLayout, @NonNull TextView packageNameTextView,
      @NonNull TextView pricePerDayTextView, @NonNull MaterialCardView rentalPackageItemCardView,
      @NonNull TextView saveMoreLabelTextView) {
    this.rootView = rootView;
    this.highReqAndSaveMoreLabelsLayout = highReqAndSaveMoreLabelsLayout;
    this.highReqLabelTextView = highReqLabelTextView;
    this.installmentLabelTextView = installmentLabelTextView;
    this.labelsLayout = labelsLayout;
    this.packageNameTextView = packageNameTextView;
    this.pricePerDayTextView = pricePerDayTextView;
    this.rentalPackageItemCardView = rentalPackageItemCardView;
    this.saveMoreLabelTextView = saveMoreLabelTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalPackageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes cannot become layout params of a container, and
    // the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalPackageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the root gets layout params suited to parent,
    // and addView attaches it only when asked. attachToParent set to true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.rental_package_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalPackageListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id in id before the lookup, so when a lookup returns null the break
    // leaves id naming exactly the missing view. The first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.highReqAndSaveMoreLabelsLayout;
      ConstraintLayout highReqAndSaveMoreLabelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (highReqAndSaveMoreLabelsLayout == null) {
        break missingId;
      }

      id = R.id.highReqLabelTextView;
      TextView highReqLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (highReqLabelTextView == null) {
        break missingId;
      }

      id = R.id.installmentLabelTextView;
      TextView installmentLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentLabelTextView == null) {
        break missingId;
      }

      id = R.id.labelsLayout;
      ConstraintLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelsLayout == null) {
        break missingId;
      }

      id = R.id.packageNameTextView;
      TextView packageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTextView == null) {
        break missingId;
      }

      // This id comes from com.calridex.base.R, not this app's R; the layout must use that same id
      // or this lookup returns null.
      id = com.calridex.base.R.id.pricePerDayTextView;
      TextView pricePerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDayTextView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the card that is the root itself is
      // taken by a cast. A root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView rentalPackageItemCardView = (MaterialCardView) rootView;

      id = R.id.saveMoreLabelTextView;
      TextView saveMoreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveMoreLabelTextView == null) {
        break missingId;
      }

      return new RentalPackageListItemBinding((MaterialCardView) rootView,
          highReqAndSaveMoreLabelsLayout, highReqLabelTextView, installmentLabelTextView,
          labelsLayout, packageNameTextView, pricePerDayTextView, rentalPackageItemCardView,
          saveMoreLabelTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a tree lacking packageNameTextView passes the first four lookups and then reports
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
