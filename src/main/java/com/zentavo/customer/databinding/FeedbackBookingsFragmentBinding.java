/*
 * Holds typed references to the views of the feedback_bookings_fragment layout so callers reach
 * them without repeated lookups. inflate builds the view tree from
 * R.layout.feedback_bookings_fragment and hands its root to bind. bind resolves each required id
 * in a fixed order, wraps the three included layouts in their own binding classes, and only then
 * calls the private constructor. If a view is absent, bind stops at the first missing id and
 * throws a NullPointerException naming it, so it never returns a partly filled binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class FeedbackBookingsFragmentBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns the same ConstraintLayout that
   * bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  /**
   * Included layouts are held as their own binding objects rather than as plain views; their inner
   * views are fields of those bindings, and each nested root comes from that binding's getRoot.
   */
  @NonNull
  public final FeedbackBookingsEmptyLayoutBinding emptyLayout;

  @NonNull
  public final PagingErrorLayoutBinding errorLayout;

  @NonNull
  public final RecyclerView feedbackBookingsRecyclerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final PagingLoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private FeedbackBookingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull FeedbackBookingsEmptyLayoutBinding emptyLayout,
      @NonNull PagingErrorLayoutBinding errorLayout,
      @NonNull RecyclerView feedbackBookingsRecyclerView,
      @NonNull ConstraintLayout headerLayout, @NonNull PagingLoadingLayoutBinding loadingLayout,
      @NonNull TextView subtitleTextView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.feedbackBookingsRecyclerView = feedbackBookingsRecyclerView;
    this.headerLayout = headerLayout;
    this.loadingLayout = loadingLayout;
    this.subtitleTextView = subtitleTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FeedbackBookingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBookingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use it for layout parameters while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.feedback_bookings_fragment, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBookingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backImageView;
      // findChildViewById returns whatever type the variable asks for, so a view with this id but
      // of another class fails with a ClassCastException here instead of counting as missing.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a view missing inside the included
      // layout is reported by that binding's own exception even when a later outer view is also
      // missing.
      FeedbackBookingsEmptyLayoutBinding binding_emptyLayout = FeedbackBookingsEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      PagingErrorLayoutBinding binding_errorLayout = PagingErrorLayoutBinding.bind(errorLayout);

      id = R.id.feedbackBookingsRecyclerView;
      RecyclerView feedbackBookingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBookingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      PagingLoadingLayoutBinding binding_loadingLayout = PagingLoadingLayoutBinding.bind(loadingLayout);

      // This id comes from the com.calridex.base resources. The layout must give this view that
      // id, not one declared under com.zentavo.customer.
      id = com.calridex.base.R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; it runs only after every lookup
      // above has succeeded.
      return new FeedbackBookingsFragmentBinding((ConstraintLayout) rootView, backImageView,
          binding_emptyLayout, binding_errorLayout, feedbackBookingsRecyclerView, headerLayout,
          binding_loadingLayout, subtitleTextView, swipeRefreshLayout, titleTextView);
    }
    // Example: if backImageView is found but emptyLayout is not, id still holds R.id.emptyLayout
    // here, getResourceName gives a name of the form package:id/emptyLayout, and the message ends
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
