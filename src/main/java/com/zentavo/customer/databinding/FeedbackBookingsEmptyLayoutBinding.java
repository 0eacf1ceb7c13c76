/*
 * Binds the two buttons of the feedback-bookings empty layout to typed fields. inflate creates the
 * layout and delegates to bind, which requires both button IDs under a ConstraintLayout root and
 * throws NullPointerException naming whichever is missing first.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class FeedbackBookingsEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton startBookingButton;

  @NonNull
  public final MaterialButton submitViaWhatsappButton;

  /**
   * Only bind calls this, after both buttons were found.
   */
  private FeedbackBookingsEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton startBookingButton,
      @NonNull MaterialButton submitViaWhatsappButton) {
    this.rootView = rootView;
    this.startBookingButton = startBookingButton;
    this.submitViaWhatsappButton = submitViaWhatsappButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBookingsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBookingsEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true it is added to parent below, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.feedback_bookings_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBookingsEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the second button, so a layout missing both reports this one.
      id = R.id.startBookingButton;
      MaterialButton startBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (startBookingButton == null) {
        break missingId;
      }

      id = R.id.submitViaWhatsappButton;
      MaterialButton submitViaWhatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (submitViaWhatsappButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here after both lookups
      // succeed.
      return new FeedbackBookingsEmptyLayoutBinding((ConstraintLayout) rootView,
          startBookingButton, submitViaWhatsappButton);
    }
    // id still holds the failed lookup's ID, either startBookingButton or submitViaWhatsappButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
