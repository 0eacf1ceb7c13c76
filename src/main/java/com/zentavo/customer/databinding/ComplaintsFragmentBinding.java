/*
 * Holds typed references to the views of the complaints screen so callers can reach them without
 * their own lookups. Either inflate overload creates the layout and hands its root to bind, or a
 * caller with an already inflated root calls bind directly. bind looks up each required child by
 * id and builds the instance only when all are found; otherwise it throws, naming the first
 * missing id. Two fields, errorLayout and loadingLayout, are bindings of included layouts rather
 * than views, and each is made by that layout's own bind.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every reference is final and set once in the private constructor, so inflate and bind are the
 * only ways to obtain an instance.
 */
public final class ComplaintsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final FloatingActionButton createNewComplaintButton;

  @NonNull
  public final PagingErrorLayoutBinding errorLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final PagingLoadingLayoutBinding loadingLayout;

  @NonNull
  public final RecyclerView reportedComplaintsRecyclerView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTextView;

  private ComplaintsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull FloatingActionButton createNewComplaintButton,
      @NonNull PagingErrorLayoutBinding errorLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull PagingLoadingLayoutBinding loadingLayout,
      @NonNull RecyclerView reportedComplaintsRecyclerView, @NonNull TextView subtitleTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.createNewComplaintButton = createNewComplaintButton;
    this.errorLayout = errorLayout;
    this.headerLayout = headerLayout;
    this.loadingLayout = loadingLayout;
    this.reportedComplaintsRecyclerView = reportedComplaintsRecyclerView;
    this.subtitleTextView = subtitleTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root is not attached anywhere and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built from it. Attaching is
    // left to addView below, so bind always receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.complaints_fragment, parent, false);
    // A true flag needs a non-null parent, since the root is added through parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.backImageView;
      // Lookups run in field order. If this view and createNewComplaintButton are found but
      // errorLayout is not, id is left holding R.id.errorLayout and the exception names that
      // resource.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.createNewComplaintButton;
      FloatingActionButton createNewComplaintButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewComplaintButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Only the included root's presence is checked here; the views inside it are handled by
      // PagingErrorLayoutBinding.bind.
      PagingErrorLayoutBinding binding_errorLayout = PagingErrorLayoutBinding.bind(errorLayout);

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

      id = R.id.reportedComplaintsRecyclerView;
      RecyclerView reportedComplaintsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportedComplaintsRecyclerView == null) {
        break missingId;
      }

      // This id comes from com.calridex.base.R rather than this package's R, so the subtitle view
      // must carry the id declared there.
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

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new ComplaintsFragmentBinding((ConstraintLayout) rootView, backImageView,
          createNewComplaintButton, binding_errorLayout, headerLayout, binding_loadingLayout,
          reportedComplaintsRecyclerView, subtitleTextView, swipeRefreshLayout, titleTextView);
    }
    // This line is reached only through a break. getResourceName turns the numeric id back into
    // its full package, type and entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
