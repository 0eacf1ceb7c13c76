/*
 * Binds the membership verification screen layout, whose root is a ConstraintLayout, to ten typed
 * fields: two images, a confirm button, a card, a text input and several text views. The inflate
 * methods create the layout and hand its root to bind, and bind also works on a root inflated
 * elsewhere. bind checks each child in a fixed order and throws with the resource name of the
 * first one that is absent, so a returned binding has every field set. Child IDs come from two
 * different R classes, so the layout's views must carry IDs that resolve to exactly these values.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class LoyaltyPartnersAlfursanVerificationFragmentBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it already typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final MaterialCardView membershipIdCardView;

  @NonNull
  public final TextInputEditText membershipIdEditText;

  @NonNull
  public final TextView membershipIdLabelTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so only bind creates instances, after every argument has been found non-null.
   */
  private LoyaltyPartnersAlfursanVerificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull MaterialButton confirmButton,
      @NonNull TextView errorMessageTextView, @NonNull ImageView logoImageView,
      @NonNull MaterialCardView membershipIdCardView,
      @NonNull TextInputEditText membershipIdEditText,
      @NonNull TextView membershipIdLabelTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView termsAndConditionsTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.errorMessageTextView = errorMessageTextView;
    this.logoImageView = logoImageView;
    this.membershipIdCardView = membershipIdCardView;
    this.membershipIdEditText = membershipIdEditText;
    this.membershipIdLabelTextView = membershipIdLabelTextView;
    this.subtitleTextView = subtitleTextView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPartnersAlfursanVerificationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPartnersAlfursanVerificationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root even when attaching, while a non-null parent
    // still supplies layout params. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.loyalty_partners_alfursan_verification_fragment, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent true must also pass a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPartnersAlfursanVerificationFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // Each lookup sets id before it searches, so at any break id names the child that was just
      // searched.
      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // This ID comes from the com.calridex.base module's R, not this app's. Renaming it there
      // breaks this lookup even if this layout is untouched.
      id = com.calridex.base.R.id.errorMessageTextView;
      // If a view with this ID exists but is not a TextView, the assignment's cast throws
      // ClassCastException instead of the missing-view exception.
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.membershipIdCardView;
      MaterialCardView membershipIdCardView = ViewBindings.findChildViewById(rootView, id);
      if (membershipIdCardView == null) {
        break missingId;
      }

      id = R.id.membershipIdEditText;
      // The view must be a TextInputEditText or a subclass of it. A plain EditText with this ID
      // fails the cast here.
      TextInputEditText membershipIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (membershipIdEditText == null) {
        break missingId;
      }

      id = R.id.membershipIdLabelTextView;
      TextView membershipIdLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (membershipIdLabelTextView == null) {
        break missingId;
      }

      // This is also a com.calridex.base ID. Only the title, label and other IDs here come from
      // this app's R.
      id = com.calridex.base.R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      // Checked last, so a missing title is reported only if all nine earlier children were found.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LoyaltyPartnersAlfursanVerificationFragmentBinding((ConstraintLayout) rootView,
          closeImageView, confirmButton, errorMessageTextView, logoImageView, membershipIdCardView,
          membershipIdEditText, membershipIdLabelTextView, subtitleTextView,
          termsAndConditionsTextView, titleTextView);
    }
    // Example: if membershipIdCardView is absent, id still holds R.id.membershipIdCardView, and
    // the message ends in id/membershipIdCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
