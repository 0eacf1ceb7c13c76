/*
 * Binds the item_payment_rental_details layout, whose only bound child is a title text view, so
 * bind does one id lookup and either returns the binding or throws, naming that id.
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

public final class ItemPaymentRentalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titlePaymentTextView;

  private ItemPaymentRentalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titlePaymentTextView) {
    this.rootView = rootView;
    this.titlePaymentTextView = titlePaymentTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRentalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRentalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the item root, not parent; the next lines
    // attach it only if requested.
    View root = inflater.inflate(R.layout.item_payment_rental_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRentalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labelled block has one exit, so the exception below can only name
    // title_paymentTextView.
    missingId: {
      id = R.id.title_paymentTextView;
      TextView titlePaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePaymentTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemPaymentRentalDetailsBinding((ConstraintLayout) rootView, titlePaymentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
