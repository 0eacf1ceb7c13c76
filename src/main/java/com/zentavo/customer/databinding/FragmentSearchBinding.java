/*
 * Binds the search screen layout, whose CoordinatorLayout root has among its descendants a map
 * fragment container, a mask view, a CardSliderViewPager for cars, a tab layout, a nested scroll
 * area, filter and menu text buttons and a submit button. inflate builds the tree and passes it to
 * bind, which looks up sixteen child ids in field order. The binding is built only if each id
 * resolves. A missing view aborts binding with an exception naming the first absent id, so callers
 * can treat every field as present.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetLinearLayout;

  /**
   * Its type is CardSliderViewPager, not RecyclerView, so callers use the pager's API.
   */
  @NonNull
  public final CardSliderViewPager carOnMapRecyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout contentFrameLayout;

  /**
   * Two current-location images are bound separately, one named for the collapsed state, and both
   * must exist for binding to succeed.
   */
  @NonNull
  public final AppCompatImageView currentLocationCollapsedImageView;

  @NonNull
  public final AppCompatImageView currentLocationImageView;

  @NonNull
  public final View dividerFilterMenu;

  @NonNull
  public final TextView filterButtonTextView;

  /**
   * A FragmentContainerView, so the map is a fragment hosted inside this layout, and the binding
   * holds only the container.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final View maskMapView;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView menuButtonTextView;

  @NonNull
  public final NestedScrollView nestedContainer;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A Guideline is a ConstraintLayout helper that is found by id like any other view but draws
   * nothing.
   */
  @NonNull
  public final Guideline topGuideline;

  private FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheetLinearLayout,
      @NonNull CardSliderViewPager carOnMapRecyclerView, @NonNull ConstraintLayout container,
      @NonNull FrameLayout contentFrameLayout, @NonNull AppCompatImageView currentLocationCollapsedImageView,
      @NonNull AppCompatImageView currentLocationImageView, @NonNull View dividerFilterMenu,
      @NonNull TextView filterButtonTextView, @NonNull FragmentContainerView map,
      @NonNull View maskMapView, @NonNull MaterialCardView materialCardView,
      @NonNull TextView menuButtonTextView, @NonNull NestedScrollView nestedContainer,
      @NonNull MaterialButton submitButton, @NonNull TabLayout tabLayout,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomSheetLinearLayout = bottomSheetLinearLayout;
    this.carOnMapRecyclerView = carOnMapRecyclerView;
    this.container = container;
    this.contentFrameLayout = contentFrameLayout;
    this.currentLocationCollapsedImageView = currentLocationCollapsedImageView;
    this.currentLocationImageView = currentLocationImageView;
    this.dividerFilterMenu = dividerFilterMenu;
    this.filterButtonTextView = filterButtonTextView;
    this.map = map;
    this.maskMapView = maskMapView;
    this.materialCardView = materialCardView;
    this.menuButtonTextView = menuButtonTextView;
    this.nestedContainer = nestedContainer;
    this.submitButton = submitButton;
    this.tabLayout = tabLayout;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attachment happens on the next line,
    // where attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Sixteen lookups run in order. The first null breaks out of this block with id still set to
    // the failing lookup, and the remaining lookups are never made.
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

      // Unlike every other lookup here, this id is qualified with a library's resource class
      // rather than this app's R. If that id is absent from this layout, binding stops here with
      // the library's resource name in the message.
      id = co.tamara.sdk.R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.currentLocationCollapsedImageView;
      AppCompatImageView currentLocationCollapsedImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationCollapsedImageView == null) {
        break missingId;
      }

      id = R.id.currentLocationImageView;
      AppCompatImageView currentLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationImageView == null) {
        break missingId;
      }

      id = R.id.dividerFilterMenu;
      View dividerFilterMenu = ViewBindings.findChildViewById(rootView, id);
      if (dividerFilterMenu == null) {
        break missingId;
      }

      id = R.id.filterButtonTextView;
      TextView filterButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonTextView == null) {
        break missingId;
      }

      id = R.id.map;
      // Only the container view is checked, and whether a map fragment is attached inside it is
      // outside what bind inspects.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.maskMapView;
      View maskMapView = ViewBindings.findChildViewById(rootView, id);
      if (maskMapView == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.menuButtonTextView;
      TextView menuButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonTextView == null) {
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

      // The cast requires the layout's top element to be a CoordinatorLayout. Because bind accepts
      // any View, a wrong root fails here with ClassCastException after all children were found.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, bottomSheetLinearLayout,
          carOnMapRecyclerView, container, contentFrameLayout, currentLocationCollapsedImageView,
          currentLocationImageView, dividerFilterMenu, filterButtonTextView, map, maskMapView,
          materialCardView, menuButtonTextView, nestedContainer, submitButton, tabLayout,
          topGuideline);
    }
    // getResourceName turns the integer id into its package:type/entry form. A missing
    // topGuideline, the last lookup, is therefore reported by its full resource name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
