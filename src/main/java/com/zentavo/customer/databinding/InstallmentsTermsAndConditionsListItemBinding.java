/*
 * Binds a terms-and-conditions list row made of a card-styled bullet and a text view. Either
 * inflate overload leads to bind. bind finds both children by id and constructs the binding, or
 * throws naming whichever of the two it missed first.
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

public final class InstallmentsTermsAndConditionsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bullet is a MaterialCardView, so the view with this id must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final MaterialCardView bulletPointView;

  @NonNull
  public final TextView termsAndConditionsTextView;

  private InstallmentsTermsAndConditionsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bulletPointView, @NonNull TextView termsAndConditionsTextView) {
    this.rootView = rootView;
    this.bulletPointView = bulletPointView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentsTermsAndConditionsListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from that parent
   * without adding it. Passing true adds it via addView, which needs a non-null parent.
   */
  @NonNull
  public static InstallmentsTermsAndConditionsListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.installments_terms_and_conditions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentsTermsAndConditionsListItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // bulletPointView is checked before termsAndConditionsTextView, so if both are absent the
      // message names bulletPointView.
      id = R.id.bulletPointView;
      MaterialCardView bulletPointView = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      // Both views exist here. The root must be a ConstraintLayout for this cast to succeed.
      return new InstallmentsTermsAndConditionsListItemBinding((ConstraintLayout) rootView,
          bulletPointView, termsAndConditionsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
