/*
 * Holds the four views of the verification-success screen as final fields, with no model or
 * binding logic. The inflate methods load R.layout.yakeen_verification_success_fragment and hand
 * the root to bind. bind looks up each child by id and either builds the holder through the
 * private constructor or throws an exception that names the first view not found.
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

public final class YakeenVerificationSuccessFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MaterialButton proceedButton;

  @NonNull
  public final MaterialButton proceedToFinalStepButton;

  @NonNull
  public final TextView titleTextView;

  private YakeenVerificationSuccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull MaterialButton proceedButton,
      @NonNull MaterialButton proceedToFinalStepButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.proceedButton = proceedButton;
    this.proceedToFinalStepButton = proceedToFinalStepButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YakeenVerificationSuccessFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its XML layout parameters have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YakeenVerificationSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent and adding the root manually keeps the parent's layout
    // parameters; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.yakeen_verification_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YakeenVerificationSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after break missingId the variable holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      MaterialButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.proceedToFinalStepButton;
      MaterialButton proceedToFinalStepButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedToFinalStepButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new YakeenVerificationSuccessFragmentBinding((ConstraintLayout) rootView, backImageView,
          proceedButton, proceedToFinalStepButton, titleTextView);
    }
    // Thrown as a NullPointerException carrying the resource name; for example, it names the
    // proceedToFinalStepButton id when that view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
