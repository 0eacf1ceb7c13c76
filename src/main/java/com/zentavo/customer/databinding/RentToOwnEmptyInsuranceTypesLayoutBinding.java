/*
 * Binds the rent_to_own_empty_insurance_types_layout layout, whose root is a MaterialCardView
 * holding two text views for an insurance name and a value. The inflate methods create the view,
 * and bind then fills the two fields, throwing with the resource name of the first id it cannot
 * find.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class RentToOwnEmptyInsuranceTypesLayoutBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView because bind casts the incoming root to that type; a root of another
   * type fails there.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView insuranceNameTextView;

  @NonNull
  public final TextView insuranceValueTextView;

  private RentToOwnEmptyInsuranceTypesLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView insuranceNameTextView, @NonNull TextView insuranceValueTextView) {
    this.rootView = rootView;
    this.insuranceNameTextView = insuranceNameTextView;
    this.insuranceValueTextView = insuranceValueTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnEmptyInsuranceTypesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnEmptyInsuranceTypesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, and the view is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rent_to_own_empty_insurance_types_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnEmptyInsuranceTypesLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // The name is checked before the value, so if both are missing only insuranceNameTextView is
    // reported.
    missingId: {
      id = R.id.insuranceNameTextView;
      TextView insuranceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNameTextView == null) {
        break missingId;
      }

      id = R.id.insuranceValueTextView;
      TextView insuranceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceValueTextView == null) {
        break missingId;
      }

      // Reached only when both text views were found; the root cast is the last step that can
      // still throw.
      return new RentToOwnEmptyInsuranceTypesLayoutBinding((MaterialCardView) rootView,
          insuranceNameTextView, insuranceValueTextView);
    }
    // id still holds the id that failed the lookup, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
