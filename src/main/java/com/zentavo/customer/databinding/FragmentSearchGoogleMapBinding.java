/*
 * Binds the map-based search layout, whose CoordinatorLayout root has among its descendants a map
 * container, a map fragment host, a user location container, a current location image, a bottom
 * sheet layout, a collapse/expand image, a car card slider, tabs, a nested scroll area, a content
 * frame, a card and a submit button. inflate builds the tree and hands it to bind, which resolves
 * thirteen ids in field order. The binding is constructed only when all of them are found. The
 * first missing id ends binding with an exception carrying that id's resource name.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchGoogleMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLinearLayout;

  @NonNull
  public final CardSliderViewPager carOnMapRecyclerView;

  /**
   * Declared as a plain ImageView. findChildViewById casts to whatever type the local variable
   * declares, so a view of an incompatible class under this id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final ImageView collapseExpandBottomSheetImageView;

  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final AppCompatImageView currentLocationImageView;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final NestedScrollView nestedContainer;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Last in lookup order, so it is checked only after all twelve other views were found.
   */
  @NonNull
  public final ConstraintLayout userLocationContainer;

  /**
   * Private, so callers reach it only through bind, which has checked that every argument is
   * non-null.
   */
  private FragmentSearchGoogleMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheetLinearLayout,
      @NonNull CardSliderViewPager carOnMapRecyclerView,
      @NonNull ImageView collapseExpandBottomSheetImageView,
      @NonNull FrameLayout contentFrameLayout, @NonNull AppCompatImageView currentLocationImageView,
      @NonNull FragmentContainerView map, @NonNull ConstraintLayout mapContainer,
      @NonNull MaterialCardView materialCardView, @NonNull NestedScrollView nestedContainer,
      @NonNull MaterialButton submitButton, @NonNull TabLayout tabLayout,
      @NonNull Guideline topGuideline, @NonNull ConstraintLayout userLocationContainer) {
    this.rootView = rootView;
    this.bottomSheetLinearLayout = bottomSheetLinearLayout;
    this.carOnMapRecyclerView = carOnMapRecyclerView;
    this.collapseExpandBottomSheetImageView = collapseExpandBottomSheetImageView;
    this.contentFrameLayout = contentFrameLayout;
    this.currentLocationImageView = currentLocationImageView;
    this.map = map;
    this.mapContainer = mapContainer;
    this.materialCardView = materialCardView;
    this.nestedContainer = nestedContainer;
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
    this.topGuideline = topGuideline;
    this.userLocationContainer = userLocationContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent there are no layout params from a container and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the explicit addView below does it
    // instead, so it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchGoogleMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id is written before its lookup so the code after this block knows which one failed,
    // and the thirteen checks stop at the first null.
    missingId: {
      id = R.id.bottomSheetLinearLayout;
      ConstraintLayout bottomSheetLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLinearLayout == null) {
        break missingId;
      }

      id = R.id.carOnMapRecyclerView;
      CardSliderViewPager carOnMapRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carOnMapRecyclerView == null) {
        break missingId;
      }

      id = R.id.collapseExpandBottomSheetImageView;
      ImageView collapseExpandBottomSheetImageView = ViewBindings.findChildViewById(rootView, id);
      if (collapseExpandBottomSheetImageView == null) {
        break missingId;
      }

      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.currentLocationImageView;
      AppCompatImageView currentLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationImageView == null) {
        break missingId;
      }

      id = R.id.map;
      // Only the host container is checked, and the map fragment placed inside it is not part of
      // this binding.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      ConstraintLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.nestedContainer;
      NestedScrollView nestedContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.userLocationContainer;
      ConstraintLayout userLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (userLocationContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException even after
      // all thirteen children resolved.
      return new FragmentSearchGoogleMapBinding((CoordinatorLayout) rootView,
          bottomSheetLinearLayout, carOnMapRecyclerView, collapseExpandBottomSheetImageView,
          contentFrameLayout, currentLocationImageView, map, mapContainer, materialCardView,
          nestedContainer, submitButton, tabLayout, topGuideline, userLocationContainer);
    }
    // Suppose the layout has every view up to topGuideline but lacks userLocationContainer. The
    // final check then breaks out with id set to R.id.userLocationContainer, and that resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
