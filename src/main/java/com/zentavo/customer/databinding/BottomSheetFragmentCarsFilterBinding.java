/*
 * Maps the bottom_sheet_fragment_cars_filter layout onto its root ConstraintLayout plus 31 typed,
 * non-null child view fields. The inflate overloads inflate that layout and forward its root to
 * bind. bind looks up each child by id in alphabetical order of field name and stops at the first
 * one that is absent. Only when all are found does it call the private constructor. One id, for
 * arrowImageView, comes from a different R class than all the others. Because every child is
 * checked before construction, code holding an instance can read any field without a null check.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetFragmentCarsFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView additionalServicesArrowImageView;

  /**
   * This field is typed as plain View, so any view class placed under this id is accepted; the
   * same holds for the other divider fields.
   */
  @NonNull
  public final View additionalServicesBottomDividerView;

  @NonNull
  public final ConstraintLayout additionalServicesContainer;

  @NonNull
  public final TextView additionalServicesValueTextView;

  /**
   * This id belongs to the com.calridex.base module's resources, not the app's own R. The layout
   * must use that module's id.
   */
  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final TextView clearAllTextView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final ConstraintLayout dailyMonthlyPriceContainer;

  @NonNull
  public final RecyclerView dailyPriceRecyclerView;

  @NonNull
  public final TextView dailyPriceTitleTextView;

  /**
   * Unlike the other containers, this one is a NestedScrollView. bind therefore fails with
   * ClassCastException if the layout puts a different class under filtersContainer.
   */
  @NonNull
  public final NestedScrollView filtersContainer;

  @NonNull
  public final View insurancesBottomDividerView;

  @NonNull
  public final ConstraintLayout insurancesContainer;

  @NonNull
  public final RecyclerView insurancesRecyclerView;

  @NonNull
  public final TextView insurancesTitleTextView;

  @NonNull
  public final AppCompatImageView makeArrowImageView;

  @NonNull
  public final View makeBottomDividerView;

  @NonNull
  public final ConstraintLayout makeTypesContainer;

  @NonNull
  public final TextView makeValueTextView;

  @NonNull
  public final ConstraintLayout modelTypesContainer;

  @NonNull
  public final TextView modelValueTextView;

  @NonNull
  public final MaterialButton showResultButton;

  /**
   * The field name mirrors the id R.id.textView14 that bind looks up. Changing that id in the
   * layout means changing the lookup as well.
   */
  @NonNull
  public final TextView textView14;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final TextView transmissionTypeTitleTextView;

  @NonNull
  public final RecyclerView transmissionTypesRecyclerView;

  @NonNull
  public final TextView vehicleTypeTitleTextView;

  @NonNull
  public final RecyclerView vehicleTypesRecyclerView;

  @NonNull
  public final RecyclerView yearsRecyclerView;

  @NonNull
  public final TextView yearsTitleTextView;

  /**
   * The constructor takes the root plus all 31 children by position. Many arguments share a type,
   * such as the TextViews and RecyclerViews, so swapping two of them still compiles but binds a
   * field to the wrong view.
   */
  private BottomSheetFragmentCarsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView additionalServicesArrowImageView,
      @NonNull View additionalServicesBottomDividerView,
      @NonNull ConstraintLayout additionalServicesContainer,
      @NonNull TextView additionalServicesValueTextView, @NonNull AppCompatImageView arrowImageView,
      @NonNull TextView clearAllTextView, @NonNull AppCompatImageView closeImageView,
      @NonNull ConstraintLayout dailyMonthlyPriceContainer,
      @NonNull RecyclerView dailyPriceRecyclerView, @NonNull TextView dailyPriceTitleTextView,
      @NonNull NestedScrollView filtersContainer, @NonNull View insurancesBottomDividerView,
      @NonNull ConstraintLayout insurancesContainer,
      @NonNull RecyclerView insurancesRecyclerView, @NonNull TextView insurancesTitleTextView,
      @NonNull AppCompatImageView makeArrowImageView, @NonNull View makeBottomDividerView,
      @NonNull ConstraintLayout makeTypesContainer, @NonNull TextView makeValueTextView,
      @NonNull ConstraintLayout modelTypesContainer, @NonNull TextView modelValueTextView,
      @NonNull MaterialButton showResultButton, @NonNull TextView textView14,
      @NonNull ConstraintLayout toolbarContainer, @NonNull View topDividerView,
      @NonNull TextView transmissionTypeTitleTextView,
      @NonNull RecyclerView transmissionTypesRecyclerView,
      @NonNull TextView vehicleTypeTitleTextView,
      @NonNull RecyclerView vehicleTypesRecyclerView, @NonNull RecyclerView yearsRecyclerView,
      @NonNull TextView yearsTitleTextView) {
    // Every field is final and set once here, so a binding never switches to a different view
    // after construction.
    this.rootView = rootView;
    this.additionalServicesArrowImageView = additionalServicesArrowImageView;
    this.additionalServicesBottomDividerView = additionalServicesBottomDividerView;
    this.additionalServicesContainer = additionalServicesContainer;
    this.additionalServicesValueTextView = additionalServicesValueTextView;
    this.arrowImageView = arrowImageView;
    this.clearAllTextView = clearAllTextView;
    this.closeImageView = closeImageView;
    this.dailyMonthlyPriceContainer = dailyMonthlyPriceContainer;
    this.dailyPriceRecyclerView = dailyPriceRecyclerView;
    this.dailyPriceTitleTextView = dailyPriceTitleTextView;
    this.filtersContainer = filtersContainer;
    this.insurancesBottomDividerView = insurancesBottomDividerView;
    this.insurancesContainer = insurancesContainer;
    this.insurancesRecyclerView = insurancesRecyclerView;
    this.insurancesTitleTextView = insurancesTitleTextView;
    this.makeArrowImageView = makeArrowImageView;
    this.makeBottomDividerView = makeBottomDividerView;
    this.makeTypesContainer = makeTypesContainer;
    this.makeValueTextView = makeValueTextView;
    this.modelTypesContainer = modelTypesContainer;
    this.modelValueTextView = modelValueTextView;
    this.showResultButton = showResultButton;
    this.textView14 = textView14;
    this.toolbarContainer = toolbarContainer;
    this.topDividerView = topDividerView;
    this.transmissionTypeTitleTextView = transmissionTypeTitleTextView;
    this.transmissionTypesRecyclerView = transmissionTypesRecyclerView;
    this.vehicleTypeTitleTextView = vehicleTypeTitleTextView;
    this.vehicleTypesRecyclerView = vehicleTypesRecyclerView;
    this.yearsRecyclerView = yearsRecyclerView;
    this.yearsTitleTextView = yearsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same root that bind received, cast to ConstraintLayout. It is never
    // filtersContainer or toolbarContainer.
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentCarsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the root's layout_ attributes are not turned into layout
    // params. The caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentCarsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when a parent is given, it only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_cars_filter, parent, false);
    // Attaching happens here rather than in the inflater. A null parent with attachToParent set to
    // true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentCarsFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each lookup below sets id, runs findChildViewById and breaks out on null. findChildViewById
    // searches the descendants of rootView, not rootView itself. Because the 31 lookups run in
    // alphabetical order, the id reported on failure is the alphabetically first missing one, not
    // the first one in layout order.
    missingId: {
      id = R.id.additionalServicesArrowImageView;
      // This is the first lookup. If it fails, id is left at R.id.additionalServicesArrowImageView
      // and no other view is checked.
      AppCompatImageView additionalServicesArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (additionalServicesArrowImageView == null) {
        break missingId;
      }

      id = R.id.additionalServicesBottomDividerView;
      // A null here means no view with this id exists below rootView. The view's type is not
      // checked beyond View.
      View additionalServicesBottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalServicesBottomDividerView == null) {
        break missingId;
      }

      id = R.id.additionalServicesContainer;
      ConstraintLayout additionalServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalServicesContainer == null) {
        break missingId;
      }

      id = R.id.additionalServicesValueTextView;
      TextView additionalServicesValueTextView = ViewBindings.findChildViewById(rootView, id);
      // TextView lookups also accept any subclass, so a button or another TextView subclass placed
      // under this id still binds.
      if (additionalServicesValueTextView == null) {
        break missingId;
      }

      // This id comes from com.calridex.base.R. Renaming or removing it in that module breaks this
      // lookup even though the app's R is untouched.
      id = com.calridex.base.R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.clearAllTextView;
      TextView clearAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearAllTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      // Here closeImageView must be an AppCompatImageView, whereas the banks dialog binding
      // accepts a plain ImageView under an id of the same name.
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dailyMonthlyPriceContainer;
      ConstraintLayout dailyMonthlyPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (dailyMonthlyPriceContainer == null) {
        break missingId;
      }

      id = R.id.dailyPriceRecyclerView;
      RecyclerView dailyPriceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyPriceRecyclerView == null) {
        break missingId;
      }

      id = R.id.dailyPriceTitleTextView;
      TextView dailyPriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyPriceTitleTextView == null) {
        break missingId;
      }

      id = R.id.filtersContainer;
      // If a view exists under this id but is not a NestedScrollView, the assignment throws
      // ClassCastException rather than the missing-view exception below.
      NestedScrollView filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.insurancesBottomDividerView;
      View insurancesBottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (insurancesBottomDividerView == null) {
        break missingId;
      }

      id = R.id.insurancesContainer;
      ConstraintLayout insurancesContainer = ViewBindings.findChildViewById(rootView, id);
      if (insurancesContainer == null) {
        break missingId;
      }

      id = R.id.insurancesRecyclerView;
      RecyclerView insurancesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insurancesRecyclerView == null) {
        break missingId;
      }

      id = R.id.insurancesTitleTextView;
      TextView insurancesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (insurancesTitleTextView == null) {
        break missingId;
      }

      id = R.id.makeArrowImageView;
      AppCompatImageView makeArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (makeArrowImageView == null) {
        break missingId;
      }

      id = R.id.makeBottomDividerView;
      View makeBottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (makeBottomDividerView == null) {
        break missingId;
      }

      id = R.id.makeTypesContainer;
      // makeTypesContainer and modelTypesContainer are both ConstraintLayouts. A layout that swaps
      // their ids binds each field to the other view without any error.
      ConstraintLayout makeTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (makeTypesContainer == null) {
        break missingId;
      }

      id = R.id.makeValueTextView;
      TextView makeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (makeValueTextView == null) {
        break missingId;
      }

      id = R.id.modelTypesContainer;
      ConstraintLayout modelTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (modelTypesContainer == null) {
        break missingId;
      }

      id = R.id.modelValueTextView;
      TextView modelValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (modelValueTextView == null) {
        break missingId;
      }

      id = R.id.showResultButton;
      // The same casting rule applies: the view must be a MaterialButton or a subclass of it.
      MaterialButton showResultButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultButton == null) {
        break missingId;
      }

      id = R.id.textView14;
      // The id named textView14 is required like any other. Removing that view from the layout
      // makes every bind of this layout throw.
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      id = R.id.transmissionTypeTitleTextView;
      TextView transmissionTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transmissionTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.transmissionTypesRecyclerView;
      RecyclerView transmissionTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transmissionTypesRecyclerView == null) {
        break missingId;
      }

      id = R.id.vehicleTypeTitleTextView;
      TextView vehicleTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTitleTextView == null) {
        break missingId;
      }

      id = R.id.vehicleTypesRecyclerView;
      RecyclerView vehicleTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypesRecyclerView == null) {
        break missingId;
      }

      id = R.id.yearsRecyclerView;
      RecyclerView yearsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yearsRecyclerView == null) {
        break missingId;
      }

      id = R.id.yearsTitleTextView;
      // This is the last lookup; reaching the return below means all 31 children were found.
      TextView yearsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearsTitleTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which matches the alphabetical order of the
      // lookups. The root is cast here, so a root that is not a ConstraintLayout fails only after
      // all 31 lookups succeed.
      return new BottomSheetFragmentCarsFilterBinding((ConstraintLayout) rootView,
          additionalServicesArrowImageView, additionalServicesBottomDividerView,
          additionalServicesContainer, additionalServicesValueTextView, arrowImageView,
          clearAllTextView, closeImageView, dailyMonthlyPriceContainer, dailyPriceRecyclerView,
          dailyPriceTitleTextView, filtersContainer, insurancesBottomDividerView,
          insurancesContainer, insurancesRecyclerView, insurancesTitleTextView,
          makeArrowImageView, makeBottomDividerView, makeTypesContainer, makeValueTextView,
          modelTypesContainer, modelValueTextView, showResultButton, textView14, toolbarContainer,
          topDividerView, transmissionTypeTitleTextView, transmissionTypesRecyclerView,
          vehicleTypeTitleTextView, vehicleTypesRecyclerView, yearsRecyclerView,
          yearsTitleTextView);
    }
    // If only yearsTitleTextView is absent, the first 30 lookups succeed and id is left at
    // R.id.yearsTitleTextView, whose resource name ends the message. If several views are absent,
    // only the earliest in the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown during binding, so the failure shows up wherever inflate or bind is
    // called, before any field can be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
