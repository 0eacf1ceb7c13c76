/*
 * Wraps the inflated notifications screen: a ConstraintLayout root holding a close icon, two
 * labels, a guideline, a swipe-refresh container, a RecyclerView and two included sub-layouts.
 * bind does not expose the error and loading blocks as raw views. It finds each block's root by id
 * and hands it to PagingErrorLayoutBinding.bind or NotificationsPagingLoadingLayoutBinding.bind,
 * so the fields give typed access to their contents. Lookups run in a fixed order and throw at the
 * first missing view, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class NotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Holds a nested binding rather than a view; the included view itself is reached through that
   * binding's getRoot.
   */
  @NonNull
  public final PagingErrorLayoutBinding errorLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NotificationsPagingLoadingLayoutBinding loadingLayout;

  @NonNull
  public final TextView noResultTextView;

  @NonNull
  public final TextView notificationsLabelTextView;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private NotificationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull PagingErrorLayoutBinding errorLayout,
      @NonNull Guideline guideline, @NonNull NotificationsPagingLoadingLayoutBinding loadingLayout,
      @NonNull TextView noResultTextView, @NonNull TextView notificationsLabelTextView,
      @NonNull RecyclerView notificationsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.errorLayout = errorLayout;
    this.guideline = guideline;
    this.loadingLayout = loadingLayout;
    this.noResultTextView = noResultTextView;
    this.notificationsLabelTextView = notificationsLabelTextView;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the screen root rather than the parent,
    // which only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id set to the id that failed; only that path
    // reaches the throw below.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a child inside the error layout is
      // missing, PagingErrorLayoutBinding.bind throws and names that child's id, before guideline
      // and the later views are checked.
      PagingErrorLayoutBinding binding_errorLayout = PagingErrorLayoutBinding.bind(errorLayout);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested loading binding only casts its root to LinearLayout, so a loadingLayout of
      // another view class fails here with ClassCastException.
      NotificationsPagingLoadingLayoutBinding binding_loadingLayout = NotificationsPagingLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.noResultTextView;
      TextView noResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (noResultTextView == null) {
        break missingId;
      }

      id = R.id.notificationsLabelTextView;
      TextView notificationsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLabelTextView == null) {
        break missingId;
      }

      id = R.id.notificationsRecyclerView;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new NotificationsFragmentBinding((ConstraintLayout) rootView, closeImageView,
          binding_errorLayout, guideline, binding_loadingLayout, noResultTextView,
          notificationsLabelTextView, notificationsRecyclerView, swipeRefreshLayout);
    }
    // id holds the first id in lookup order that was not found, for example swipeRefreshLayout if
    // every earlier view was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
