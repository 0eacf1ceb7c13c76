/*
 * Holds the views of the verification-failed screen, found by id with the ViewBindings helper,
 * with no model or binding logic. The inflate methods load
 * R.layout.yakeen_verification_failed_fragment and pass the root to bind, which looks up each
 * required child in turn. bind either builds the holder or throws an exception that names the
 * first id not found. The fields are final and set once in the private constructor, so a holder
 * keeps referring to the views that were present when bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class YakeenVerificationFailedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MaterialButton manualDataEntryButton;

  @NonNull
  public final TextView oneRemainingAttemptTextView;

  @NonNull
  public final MaterialButton proceedButton;

  @NonNull
  public final MaterialButton reenterDataButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances are created only through bind after every view has been found.
   */
  private YakeenVerificationFailedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull MaterialButton manualDataEntryButton,
      @NonNull TextView oneRemainingAttemptTextView, @NonNull MaterialButton proceedButton,
      @NonNull MaterialButton reenterDataButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.manualDataEntryButton = manualDataEntryButton;
    this.oneRemainingAttemptTextView = oneRemainingAttemptTextView;
    this.proceedButton = proceedButton;
    this.reenterDataButton = reenterDataButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YakeenVerificationFailedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and its XML layout parameters have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YakeenVerificationFailedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so the parent still
    // supplies layout parameters; attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.yakeen_verification_failed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YakeenVerificationFailedFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value, the id that was not found,
    // survives the break.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block; for example, a missing
      // proceedButton is reported even when titleTextView is also missing.
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.manualDataEntryButton;
      MaterialButton manualDataEntryButton = ViewBindings.findChildViewById(rootView, id);
      if (manualDataEntryButton == null) {
        break missingId;
      }

      id = R.id.oneRemainingAttemptTextView;
      TextView oneRemainingAttemptTextView = ViewBindings.findChildViewById(rootView, id);
      if (oneRemainingAttemptTextView == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      MaterialButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.reenterDataButton;
      MaterialButton reenterDataButton = ViewBindings.findChildViewById(rootView, id);
      if (reenterDataButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException.
      return new YakeenVerificationFailedFragmentBinding((ConstraintLayout) rootView, backImageView,
          manualDataEntryButton, oneRemainingAttemptTextView, proceedButton, reenterDataButton,
          titleTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
