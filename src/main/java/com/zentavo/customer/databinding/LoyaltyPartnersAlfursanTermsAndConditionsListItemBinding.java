/*
 * Binds the terms-and-conditions list row layout, whose root is a ConstraintLayout, to its title
 * and description text views. The inflate methods create the layout and pass its root to bind.
 * bind checks the description and then the title, and throws on the first one that is absent.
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

public final class LoyaltyPartnersAlfursanTermsAndConditionsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  private LoyaltyPartnersAlfursanTermsAndConditionsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPartnersAlfursanTermsAndConditionsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is left unattached and gets no layout params from a parent. For rows inside a list,
    // the three-argument form with the row's parent and false gives it the parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPartnersAlfursanTermsAndConditionsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_partners_alfursan_terms_and_conditions_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPartnersAlfursanTermsAndConditionsListItemBinding bind(
      @NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // Reached only when descriptionTextView was found, so a message naming titleTextView means
      // the description is present.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LoyaltyPartnersAlfursanTermsAndConditionsListItemBinding((ConstraintLayout) rootView, descriptionTextView, titleTextView);
    }
    // Example: a row missing its title yields a message ending in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
