/*
 * Binds the screen that lists car groupings: a back arrow, a header, a guideline, a swipe-refresh
 * container, a recycler view and three layouts named empty, error and loading. bind finds each
 * child by id in field order. For the three named layouts it hands the found view to that layout's
 * own bind, so their inner views are resolved within them. The empty binding comes from the uikit
 * module, while the error and loading bindings are in this package. Any absent view stops bind
 * with an exception naming the first missing id.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.databinding.ViewCarsNoResultBinding;
import com.zentavo.customer.R;

public final class RentToOwnCarGroupingsFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after every lookup and nested bind has run.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImageView;

  @NonNull
  public final RecyclerView carGroupingsRecyclerView;

  /**
   * This binding type belongs to the com.calridex.uikit module, while its lookup id comes from
   * this app's R class.
   */
  @NonNull
  public final ViewCarsNoResultBinding emptyLayout;

  /**
   * Built by PagingErrorLayoutBinding.bind from the view found under R.id.errorLayout. Its inner
   * views are reached through this reference.
   */
  @NonNull
  public final PagingErrorLayoutBinding errorLayout;

  /**
   * Although a Guideline only positions siblings, it is a required child here, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final PagingLoadingLayoutBinding loadingLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private RentToOwnCarGroupingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImageView, @NonNull RecyclerView carGroupingsRecyclerView,
      @NonNull ViewCarsNoResultBinding emptyLayout, @NonNull PagingErrorLayoutBinding errorLayout,
      @NonNull Guideline guideline, @NonNull ConstraintLayout headerLayout,
      @NonNull PagingLoadingLayoutBinding loadingLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.arrowBackImageView = arrowBackImageView;
    this.carGroupingsRecyclerView = carGroupingsRecyclerView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.guideline = guideline;
    this.headerLayout = headerLayout;
    this.loadingLayout = loadingLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnCarGroupingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved. A fragment normally uses
    // the three-argument form with its container and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnCarGroupingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is a separate addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rent_to_own_car_groupings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnCarGroupingsFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.arrowBackImageView;
      ImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = R.id.carGroupingsRecyclerView;
      RecyclerView carGroupingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carGroupingsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Kept as a plain View so the uikit binding receives it uncast.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Only the outer id is checked here. Resolving the views inside emptyLayout is left to
      // ViewCarsNoResultBinding.bind, which runs before errorLayout is looked up.
      ViewCarsNoResultBinding binding_emptyLayout = ViewCarsNoResultBinding.bind(emptyLayout);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      PagingErrorLayoutBinding binding_errorLayout = PagingErrorLayoutBinding.bind(errorLayout);

      id = R.id.guideline;
      // Typed as Guideline, so a view of another type under this id fails the cast here rather
      // than taking the missing-view branch.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.swipeRefreshLayout;
      // Looked up last. If only this view is missing, the message names swipeRefreshLayout after
      // the three nested binds have already run.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The three nested bindings differ in
      // type, so mixing them up will not compile, but swapping two ConstraintLayout-typed values
      // would.
      return new RentToOwnCarGroupingsFragmentBinding((ConstraintLayout) rootView,
          arrowBackImageView, carGroupingsRecyclerView, binding_emptyLayout, binding_errorLayout,
          guideline, headerLayout, binding_loadingLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
