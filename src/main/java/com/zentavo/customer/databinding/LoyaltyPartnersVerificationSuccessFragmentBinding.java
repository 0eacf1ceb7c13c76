/*
 * Binds the verification success screen layout, whose root is a ConstraintLayout, to two images, a
 * done button and three text views. Both inflate methods inflate the layout and pass the root to
 * bind, and bind may also be given a root inflated elsewhere. bind checks the six children in a
 * fixed order and throws on the first one that is absent. A returned binding therefore holds a
 * reference in every field.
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

public final class LoyaltyPartnersVerificationSuccessFragmentBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIconImageView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView noteLabelTextView;

  @NonNull
  public final TextView successMessageTextView;

  @NonNull
  public final TextView verificationSuccessLabelTextView;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private LoyaltyPartnersVerificationSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIconImageView, @NonNull MaterialButton doneButton,
      @NonNull ImageView logoImageView, @NonNull TextView noteLabelTextView,
      @NonNull TextView successMessageTextView,
      @NonNull TextView verificationSuccessLabelTextView) {
    this.rootView = rootView;
    this.checkIconImageView = checkIconImageView;
    this.doneButton = doneButton;
    this.logoImageView = logoImageView;
    this.noteLabelTextView = noteLabelTextView;
    this.successMessageTextView = successMessageTextView;
    this.verificationSuccessLabelTextView = verificationSuccessLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPartnersVerificationSuccessFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is not attached, and no parent is used to create its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPartnersVerificationSuccessFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false means inflate returns the layout's root, not the parent. A non-null parent still gives
    // the root matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.loyalty_partners_verification_success_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPartnersVerificationSuccessFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      // Example: if checkIconImageView is found but noteLabelTextView is not, the block exits with
      // id equal to R.id.noteLabelTextView, and the later lookups are skipped.
      id = R.id.checkIconImageView;
      ImageView checkIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkIconImageView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      // The view must be a MaterialButton or a subclass of it. A plain Button with this ID fails
      // the cast with ClassCastException.
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.noteLabelTextView;
      TextView noteLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteLabelTextView == null) {
        break missingId;
      }

      id = R.id.successMessageTextView;
      TextView successMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (successMessageTextView == null) {
        break missingId;
      }

      id = R.id.verificationSuccessLabelTextView;
      TextView verificationSuccessLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (verificationSuccessLabelTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new LoyaltyPartnersVerificationSuccessFragmentBinding((ConstraintLayout) rootView,
          checkIconImageView, doneButton, logoImageView, noteLabelTextView, successMessageTextView,
          verificationSuccessLabelTextView);
    }
    // Reached only through a break, so id is the first missing child's ID, turned into
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
