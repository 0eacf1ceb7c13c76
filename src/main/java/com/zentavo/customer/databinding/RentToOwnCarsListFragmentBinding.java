/*
 * Gives typed, final access to the views of the rent_to_own_cars_list_fragment layout, so callers
 * do not repeat findViewById lookups. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up eighteen
 * child views by id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. The empty, error and loading children are wrapped in their own binding
 * objects rather than exposed as plain views.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.databinding.ViewCarsNoResultBinding;
import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class RentToOwnCarsListFragmentBinding implements ViewBinding {
  /**
   * Root view that getRoot returns; bind fills it by casting the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackImageView;

  @NonNull
  public final RecyclerView carsRecyclerView;

  /**
   * A ConstraintLayout Group sets visibility for every view it references, so toggling this field
   * affects several views at once.
   */
  @NonNull
  public final Group cityGroup;

  @NonNull
  public final ImageView closeSearchImageView;

  /**
   * Nested binding built from the child found under the emptyLayout id, so the views inside it are
   * reached through this object instead of through this class.
   */
  @NonNull
  public final ViewCarsNoResultBinding emptyLayout;

  /**
   * Nested binding for the child under the errorLayout id, created in bind the same way as
   * emptyLayout.
   */
  @NonNull
  public final PagingErrorLayoutBinding errorLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialCardView learnMoreCardView;

  /**
   * Nested binding for the child under the loadingLayout id; it is created after errorLayout and
   * before the remaining plain views.
   */
  @NonNull
  public final PagingLoadingLayoutBinding loadingLayout;

  @NonNull
  public final MaterialButton newCarsButton;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final Group searchGroup;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final MaterialCardView selectedCityCardView;

  @NonNull
  public final TextView selectedCityTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialButton usedCarsButton;

  /**
   * Private, and called only from bind after every lookup has succeeded, so each field holds a
   * non-null value as its annotation states.
   */
  private RentToOwnCarsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackImageView, @NonNull RecyclerView carsRecyclerView,
      @NonNull Group cityGroup, @NonNull ImageView closeSearchImageView,
      @NonNull ViewCarsNoResultBinding emptyLayout, @NonNull PagingErrorLayoutBinding errorLayout,
      @NonNull Guideline guideline, @NonNull ConstraintLayout headerLayout,
      @NonNull MaterialCardView learnMoreCardView, @NonNull PagingLoadingLayoutBinding loadingLayout,
      @NonNull MaterialButton newCarsButton, @NonNull TextInputEditText searchEditText,
      @NonNull Group searchGroup, @NonNull ImageView searchImageView,
      @NonNull MaterialCardView selectedCityCardView, @NonNull TextView selectedCityTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialButton usedCarsButton) {
    this.rootView = rootView;
    this.arrowBackImageView = arrowBackImageView;
    this.carsRecyclerView = carsRecyclerView;
    this.cityGroup = cityGroup;
    this.closeSearchImageView = closeSearchImageView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.guideline = guideline;
    this.headerLayout = headerLayout;
    this.learnMoreCardView = learnMoreCardView;
    this.loadingLayout = loadingLayout;
    this.newCarsButton = newCarsButton;
    this.searchEditText = searchEditText;
    this.searchGroup = searchGroup;
    this.searchImageView = searchImageView;
    this.selectedCityCardView = selectedCityCardView;
    this.selectedCityTextView = selectedCityTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.usedCarsButton = usedCarsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received; no new view is inflated or copied here.
    return rootView;
  }

  @NonNull
  public static RentToOwnCarsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnCarsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params;
    // attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.rent_to_own_cars_list_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    // bind runs after addView, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static RentToOwnCarsListFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found. For example, if the first three views are present but closeSearchImageView is absent,
    // the error names closeSearchImageView.
    missingId: {
      id = R.id.arrowBackImageView;
      ImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = R.id.carsRecyclerView;
      RecyclerView carsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cityGroup;
      Group cityGroup = ViewBindings.findChildViewById(rootView, id);
      if (cityGroup == null) {
        break missingId;
      }

      id = R.id.closeSearchImageView;
      ImageView closeSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchImageView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Looked up as a plain View, because only the nested binding created on the next line knows
      // this child's own type.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so nested bindings for children that come earlier
      // already exist when a later lookup fails.
      ViewCarsNoResultBinding binding_emptyLayout = ViewCarsNoResultBinding.bind(emptyLayout);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      PagingErrorLayoutBinding binding_errorLayout = PagingErrorLayoutBinding.bind(errorLayout);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.learnMoreCardView;
      MaterialCardView learnMoreCardView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreCardView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      PagingLoadingLayoutBinding binding_loadingLayout = PagingLoadingLayoutBinding.bind(loadingLayout);

      id = R.id.newCarsButton;
      MaterialButton newCarsButton = ViewBindings.findChildViewById(rootView, id);
      if (newCarsButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchGroup;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.selectedCityCardView;
      MaterialCardView selectedCityCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCityCardView == null) {
        break missingId;
      }

      id = R.id.selectedCityTextView;
      TextView selectedCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedCityTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.usedCarsButton;
      MaterialButton usedCarsButton = ViewBindings.findChildViewById(rootView, id);
      if (usedCarsButton == null) {
        break missingId;
      }

      // The cast happens only after all eighteen lookups succeed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new RentToOwnCarsListFragmentBinding((ConstraintLayout) rootView, arrowBackImageView,
          carsRecyclerView, cityGroup, closeSearchImageView, binding_emptyLayout,
          binding_errorLayout, guideline, headerLayout, learnMoreCardView, binding_loadingLayout,
          newCarsButton, searchEditText, searchGroup, searchImageView, selectedCityCardView,
          selectedCityTextView, swipeRefreshLayout, usedCarsButton);
    }
    // getResourceName turns the int id into its full name; a missing usedCarsButton, for example,
    // gives a message ending in id/usedCarsButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
