/*
 * Binds one insurance-type row, rooted at a MaterialCardView, to typed fields for name, details, a
 * riyal label, a valueLayout container and a valueTextView. The inflate methods inflate
 * rent_to_own_insurance_type_list_item and pass the root to bind. bind resolves five ids in order,
 * mixing ids from the app's R class with valueTextView's id from the base module. It throws with
 * the first unresolved id's resource name instead of returning a partial binding.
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

/**
 * Construction happens only in bind after every lookup has succeeded, so the five public fields
 * are never null.
 */
public final class RentToOwnInsuranceTypeListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView riyalLabelTextView;

  @NonNull
  public final ConstraintLayout valueLayout;

  @NonNull
  public final TextView valueTextView;

  private RentToOwnInsuranceTypeListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView detailsTextView, @NonNull TextView nameTextView,
      @NonNull TextView riyalLabelTextView, @NonNull ConstraintLayout valueLayout,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.detailsTextView = detailsTextView;
    this.nameTextView = nameTextView;
    this.riyalLabelTextView = riyalLabelTextView;
    this.valueLayout = valueLayout;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnInsuranceTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnInsuranceTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card itself. addView then attaches it only when
    // asked, and a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.rent_to_own_insurance_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnInsuranceTypeListItemBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.detailsTextView;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.riyalLabelTextView;
      TextView riyalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (riyalLabelTextView == null) {
        break missingId;
      }

      id = R.id.valueLayout;
      // valueLayout is bound as a ConstraintLayout; a different view type under that id throws
      // ClassCastException at this assignment.
      ConstraintLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // This id comes from com.calridex.base.R, not the app's R class, so it depends on that
      // module still declaring it.
      id = com.calridex.base.R.id.valueTextView;
      // The search covers all descendants of the root, so valueTextView is found whether or not it
      // sits inside valueLayout.
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new RentToOwnInsuranceTypeListItemBinding((MaterialCardView) rootView, detailsTextView,
          nameTextView, riyalLabelTextView, valueLayout, valueTextView);
    }
    // The message carries the full resource name of whichever id failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
