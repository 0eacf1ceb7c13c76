/*
 * Binds the rentals screen layout: a header layout, buttons for current and history rentals, a
 * label, a separator, a swipe-to-refresh list and four included layouts for the empty, error,
 * loading and login states. inflate builds the tree and delegates to bind, which resolves eleven
 * ids in turn. For each of the four included layouts, bind finds the included root and wraps it in
 * that layout's own binding. The fields are set only after every lookup succeeds, and a missing id
 * stops binding with an exception that names it.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.databinding.ViewLoginFirstBinding;
import com.calridex.uikit.databinding.ViewRentalsNoResultBinding;
import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRentalsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton currentRentalsButton;

  /**
   * Wraps the included empty-state layout, whose own views are reached through this nested binding
   * rather than through fields here.
   */
  @NonNull
  public final ViewRentalsNoResultBinding emptyLayout;

  @NonNull
  public final PagingErrorLayoutBinding errorLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialButton historyRentalsButton;

  @NonNull
  public final View lineSeparatorView;

  @NonNull
  public final ViewLoadingPlaceHolderBinding loadingLayout;

  @NonNull
  public final ViewLoginFirstBinding loginLayout;

  @NonNull
  public final TextView rentalsLabelTextView;

  @NonNull
  public final RecyclerView rentalsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentRentalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton currentRentalsButton, @NonNull ViewRentalsNoResultBinding emptyLayout,
      @NonNull PagingErrorLayoutBinding errorLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull MaterialButton historyRentalsButton, @NonNull View lineSeparatorView,
      @NonNull ViewLoadingPlaceHolderBinding loadingLayout, @NonNull ViewLoginFirstBinding loginLayout,
      @NonNull TextView rentalsLabelTextView, @NonNull RecyclerView rentalsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.currentRentalsButton = currentRentalsButton;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.headerLayout = headerLayout;
    this.historyRentalsButton = historyRentalsButton;
    this.lineSeparatorView = lineSeparatorView;
    this.loadingLayout = loadingLayout;
    this.loginLayout = loginLayout;
    this.rentalsLabelTextView = rentalsLabelTextView;
    this.rentalsRecyclerView = rentalsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used by the inflater only to build the root's layout params. The
    // addView below is what attaches, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rentals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Ids are checked in field order, and a failed check abandons the rest, so at most one missing
    // view is reported per call.
    missingId: {
      id = R.id.currentRentalsButton;
      MaterialButton currentRentalsButton = ViewBindings.findChildViewById(rootView, id);
      if (currentRentalsButton == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // The included layout's root is fetched as a plain View because its concrete type belongs to
      // the included layout, and the nested bind then handles that layout's children.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Any failure raised by this nested bind happens before the remaining ids here are looked
      // up.
      ViewRentalsNoResultBinding binding_emptyLayout = ViewRentalsNoResultBinding.bind(emptyLayout);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      PagingErrorLayoutBinding binding_errorLayout = PagingErrorLayoutBinding.bind(errorLayout);

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.historyRentalsButton;
      MaterialButton historyRentalsButton = ViewBindings.findChildViewById(rootView, id);
      if (historyRentalsButton == null) {
        break missingId;
      }

      id = R.id.lineSeparatorView;
      View lineSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      ViewLoadingPlaceHolderBinding binding_loadingLayout = ViewLoadingPlaceHolderBinding.bind(loadingLayout);

      id = R.id.loginLayout;
      View loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }
      ViewLoginFirstBinding binding_loginLayout = ViewLoginFirstBinding.bind(loginLayout);

      id = R.id.rentalsLabelTextView;
      TextView rentalsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalsLabelTextView == null) {
        break missingId;
      }

      id = R.id.rentalsRecyclerView;
      RecyclerView rentalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here even though every child was found.
      return new FragmentRentalsBinding((ConstraintLayout) rootView, currentRentalsButton,
          binding_emptyLayout, binding_errorLayout, headerLayout, historyRentalsButton,
          lineSeparatorView, binding_loadingLayout, binding_loginLayout, rentalsLabelTextView,
          rentalsRecyclerView, swipeRefreshLayout);
    }
    // Reached only through a break, with id holding the last id tried. For example, if every view
    // is present up to lineSeparatorView but loadingLayout is absent, id is R.id.loadingLayout and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
