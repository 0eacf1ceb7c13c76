/*
 * Binds the three required views of the rent_to_own_rent_plan_list_item layout, whose root must be
 * a MaterialCardView. inflate builds the layout and then calls bind, and bind either returns an
 * instance with all fields non-null or throws, naming the first id that is missing.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class RentToOwnRentPlanListItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives, so a root of any other class
   * raises ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout dimmedLayout;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView monthLabelTextView;

  private RentToOwnRentPlanListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout dimmedLayout, @NonNull TextView durationTextView,
      @NonNull TextView monthLabelTextView) {
    this.rootView = rootView;
    this.dimmedLayout = dimmedLayout;
    this.durationTextView = durationTextView;
    this.monthLabelTextView = monthLabelTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnRentPlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnRentPlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the card itself; when a parent is
    // given, it is still used to build the card's LayoutParams.
    View root = inflater.inflate(R.layout.rent_to_own_rent_plan_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnRentPlanListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dimmedLayout;
      ConstraintLayout dimmedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dimmedLayout == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.monthLabelTextView;
      TextView monthLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthLabelTextView == null) {
        break missingId;
      }

      // Constructed only after all three lookups succeed, so none of the fields can be null.
      return new RentToOwnRentPlanListItemBinding((MaterialCardView) rootView, dimmedLayout,
          durationTextView, monthLabelTextView);
    }
    // id still holds the failed lookup; for example, if durationTextView is absent, the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
