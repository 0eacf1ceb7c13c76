/*
 * Binds one city row of the rent_to_own_handover_city_list_item layout: a card, the city name, a
 * fees text and a nested branches list, under a ConstraintLayout root. inflate creates the row and
 * calls bind, which checks the four ids in order and throws with the name of the first one
 * missing. Only bind builds an instance, since the constructor is private.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class RentToOwnHandoverCityListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RecyclerView inside each city row, so every row holds its own list of branches that callers
   * fill separately.
   */
  @NonNull
  public final RecyclerView branchesRecyclerView;

  /**
   * The card is bound as its own field, separate from the root, and is looked up among the root's
   * children.
   */
  @NonNull
  public final MaterialCardView cityCardView;

  @NonNull
  public final TextView cityNameTextView;

  @NonNull
  public final TextView feesTextView;

  private RentToOwnHandoverCityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView branchesRecyclerView, @NonNull MaterialCardView cityCardView,
      @NonNull TextView cityNameTextView, @NonNull TextView feesTextView) {
    this.rootView = rootView;
    this.branchesRecyclerView = branchesRecyclerView;
    this.cityCardView = cityCardView;
    this.cityNameTextView = cityNameTextView;
    this.feesTextView = feesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnHandoverCityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnHandoverCityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below runs only when attachToParent is true and fails if parent
    // is null.
    View root = inflater.inflate(R.layout.rent_to_own_handover_city_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnHandoverCityListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // The branches list is checked first, so a row missing every view reports
    // branchesRecyclerView.
    missingId: {
      id = R.id.branchesRecyclerView;
      RecyclerView branchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (branchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.cityCardView;
      MaterialCardView cityCardView = ViewBindings.findChildViewById(rootView, id);
      if (cityCardView == null) {
        break missingId;
      }

      id = R.id.cityNameTextView;
      TextView cityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameTextView == null) {
        break missingId;
      }

      id = R.id.feesTextView;
      TextView feesTextView = ViewBindings.findChildViewById(rootView, id);
      if (feesTextView == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new RentToOwnHandoverCityListItemBinding((ConstraintLayout) rootView,
          branchesRecyclerView, cityCardView, cityNameTextView, feesTextView);
    }
    // Converts the failing id into its resource name, for example a name ending in id/feesTextView
    // when only the fees text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
