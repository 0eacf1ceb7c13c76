/*
 * Gives typed field access to the views of the fragment_cars_list layout, so callers never look
 * them up by id. Both inflate overloads build the layout and hand its root to bind. bind finds
 * each required id under that root and wraps the two included sub-layouts in their own binding
 * objects. It then passes everything to the private constructor. If any view is missing, bind
 * throws before an instance exists, so every field of a built binding refers to a real view from
 * that one inflated tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.databinding.ViewCarsNoResultBinding;
import com.zentavo.customer.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCarsListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is the layout's root rather than one of
   * its children, so it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView carListBackImageView;

  @NonNull
  public final SwipeRefreshLayout carListSwipeRefreshLayout;

  @NonNull
  public final RecyclerView carsListRecyclerView;

  @NonNull
  public final TextView datesLocationTextView;

  @NonNull
  public final View dividerFilterMenu;

  @NonNull
  public final TextView filterButtonTextView;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextInputEditText homeTextViewSearch;

  /**
   * Holds a binding built on the included layout's root, not the raw view, so the include's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final ItemLoadStateViewBinding itemLoadStateView;

  @NonNull
  public final TextView mapButtonTextView;

  @NonNull
  public final AppCompatImageView supportImageView;

  @NonNull
  public final ViewCarsNoResultBinding viewNoResult;

  private FragmentCarsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView carListBackImageView,
      @NonNull SwipeRefreshLayout carListSwipeRefreshLayout,
      @NonNull RecyclerView carsListRecyclerView, @NonNull TextView datesLocationTextView,
      @NonNull View dividerFilterMenu, @NonNull TextView filterButtonTextView,
      @NonNull ChipGroup filterChipGroup, @NonNull Guideline guideline,
      @NonNull TextInputEditText homeTextViewSearch,
      @NonNull ItemLoadStateViewBinding itemLoadStateView, @NonNull TextView mapButtonTextView,
      @NonNull AppCompatImageView supportImageView, @NonNull ViewCarsNoResultBinding viewNoResult) {
    this.rootView = rootView;
    this.carListBackImageView = carListBackImageView;
    this.carListSwipeRefreshLayout = carListSwipeRefreshLayout;
    this.carsListRecyclerView = carsListRecyclerView;
    this.datesLocationTextView = datesLocationTextView;
    this.dividerFilterMenu = dividerFilterMenu;
    this.filterButtonTextView = filterButtonTextView;
    this.filterChipGroup = filterChipGroup;
    this.guideline = guideline;
    this.homeTextViewSearch = homeTextViewSearch;
    this.itemLoadStateView = itemLoadStateView;
    this.mapButtonTextView = mapButtonTextView;
    this.supportImageView = supportImageView;
    this.viewNoResult = viewNoResult;
  }

  /**
   * Returns the exact view bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
   * the root gets default params once it is added somewhere.
   */
  @NonNull
  public static FragmentCarsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from the XML;
    // attaching is always left to the next step, so one path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.fragment_cars_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // attaching happens before bind, so bind sees the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, not only one from inflate; rootView must be a
   * ConstraintLayout, or the final cast throws ClassCastException even after all lookups succeed.
   */
  @NonNull
  public static FragmentCarsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the single throw after this block, and the return inside it
    // skips that throw; e.g. if the first three views are found but datesLocationTextView is not,
    // id still holds R.id.datesLocationTextView when the block is left.
    missingId: {
      id = R.id.carListBackImageView;
      AppCompatImageView carListBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (carListBackImageView == null) {
        break missingId;
      }

      id = R.id.carListSwipeRefreshLayout;
      SwipeRefreshLayout carListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (carListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.carsListRecyclerView;
      RecyclerView carsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.datesLocationTextView;
      TextView datesLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (datesLocationTextView == null) {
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

      id = R.id.filterChipGroup;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.homeTextViewSearch;
      TextInputEditText homeTextViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeTextViewSearch == null) {
        break missingId;
      }

      id = R.id.item_load_state_view;
      View itemLoadStateView = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadStateView == null) {
        break missingId;
      }
      // The lookup above only proves the include's root exists; its inner views are resolved by
      // the nested binding's own bind, and that binding is what the field stores.
      ItemLoadStateViewBinding binditemLoadStateView = ItemLoadStateViewBinding.bind(itemLoadStateView);

      id = R.id.mapButtonTextView;
      TextView mapButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonTextView == null) {
        break missingId;
      }

      id = R.id.supportImageView;
      AppCompatImageView supportImageView = ViewBindings.findChildViewById(rootView, id);
      if (supportImageView == null) {
        break missingId;
      }

      id = R.id.view_no_result;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      // Same pattern as the load state include: the found view becomes the root of a
      // ViewCarsNoResultBinding, which the viewNoResult field keeps.
      ViewCarsNoResultBinding bindviewNoResult = ViewCarsNoResultBinding.bind(viewNoResult);

      // Reached only when all thirteen lookups succeeded, so every argument passed here is
      // non-null.
      return new FragmentCarsListBinding((ConstraintLayout) rootView, carListBackImageView,
          carListSwipeRefreshLayout, carsListRecyclerView, datesLocationTextView,
          dividerFilterMenu, filterButtonTextView, filterChipGroup, guideline, homeTextViewSearch,
          binditemLoadStateView, mapButtonTextView, supportImageView, bindviewNoResult);
    }
    // getResourceName turns the numeric id into its full resource name for the message; reusing
    // the label's name for this local is legal because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
