/*
 * Binds the fragment_grouping_bottom_sheet_dialog layout, a car list with swipe-to-refresh, a sort
 * label and a close icon, to final fields on one object. Two of its fields are bindings for
 * included layouts rather than plain views: the load-state view and the no-results view. inflate
 * builds the tree and calls bind, which finds the nine children by ID in declaration order. Each
 * included child is wrapped by its own binding class before the next lookup, and the constructor
 * runs only after all nine lookups pass.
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

public final class FragmentGroupingBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView carImageView;

  @NonNull
  public final SwipeRefreshLayout carListSwipeRefreshLayout;

  @NonNull
  public final TextView carTitleTextView;

  @NonNull
  public final RecyclerView carsListRecyclerView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ItemLoadStateViewBinding itemLoadStateView;

  @NonNull
  public final TextView sortByTextView;

  @NonNull
  public final ViewCarsNoResultBinding viewNoResult;

  private FragmentGroupingBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView carImageView,
      @NonNull SwipeRefreshLayout carListSwipeRefreshLayout, @NonNull TextView carTitleTextView,
      @NonNull RecyclerView carsListRecyclerView, @NonNull AppCompatImageView closeImageView,
      @NonNull Guideline guideline, @NonNull ItemLoadStateViewBinding itemLoadStateView,
      @NonNull TextView sortByTextView, @NonNull ViewCarsNoResultBinding viewNoResult) {
    this.rootView = rootView;
    this.carImageView = carImageView;
    this.carListSwipeRefreshLayout = carListSwipeRefreshLayout;
    this.carTitleTextView = carTitleTextView;
    this.carsListRecyclerView = carsListRecyclerView;
    this.closeImageView = closeImageView;
    this.guideline = guideline;
    this.itemLoadStateView = itemLoadStateView;
    this.sortByTextView = sortByTextView;
    this.viewNoResult = viewNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupingBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupingBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, addView does the
    // attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_grouping_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupingBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // A missing view exits this block with id holding its ID, and the code after the block turns
    // that ID into the error. Returning from inside the block means every required view was found.
    missingId: {
      id = R.id.carImageView;
      AppCompatImageView carImageView = ViewBindings.findChildViewById(rootView, id);
      if (carImageView == null) {
        break missingId;
      }

      id = R.id.carListSwipeRefreshLayout;
      SwipeRefreshLayout carListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (carListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.carTitleTextView;
      TextView carTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (carTitleTextView == null) {
        break missingId;
      }

      id = R.id.carsListRecyclerView;
      RecyclerView carsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The included load-state layout is looked up by its include ID as a plain View, because the
      // field's type is the binding of that layout rather than a view class.
      id = R.id.item_load_state_view;
      View itemLoadStateView = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadStateView == null) {
        break missingId;
      }
      // The found view goes to ItemLoadStateViewBinding.bind, and the binding it returns is what
      // the field holds. That bind runs before the remaining lookups, so a later missing view
      // still fails after it has run.
      ItemLoadStateViewBinding binditemLoadStateView = ItemLoadStateViewBinding.bind(itemLoadStateView);

      id = R.id.sortByTextView;
      TextView sortByTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortByTextView == null) {
        break missingId;
      }

      id = R.id.view_no_result;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      // The no-results include is wrapped the same way as the load-state view, using
      // ViewCarsNoResultBinding from the shared UI library module.
      ViewCarsNoResultBinding bindviewNoResult = ViewCarsNoResultBinding.bind(viewNoResult);

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentGroupingBottomSheetDialogBinding((ConstraintLayout) rootView, carImageView,
          carListSwipeRefreshLayout, carTitleTextView, carsListRecyclerView, closeImageView,
          guideline, binditemLoadStateView, sortByTextView, bindviewNoResult);
    }
    // Example: if every view up to guideline is found but item_load_state_view is absent, id is
    // R.id.item_load_state_view here. The NullPointerException message then ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
