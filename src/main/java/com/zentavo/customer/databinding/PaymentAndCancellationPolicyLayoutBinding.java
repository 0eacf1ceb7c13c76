/*
 * Gives typed access to the five child views of payment_and_cancellation_policy_layout, whose root
 * is a MaterialCardView. inflate builds the view tree from the layout and passes its root to bind.
 * Callers that already hold such a tree can call bind directly. bind looks up each child by id in
 * a fixed order and constructs the object only if every lookup succeeds; otherwise it throws,
 * naming the first id it could not find.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class PaymentAndCancellationPolicyLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView expandCollapsePaymentPolicyImageView;

  @NonNull
  public final TextView paymentAndCancellationPolicyLabelTextView;

  @NonNull
  public final TextView paymentPolicyCondition1TextView;

  @NonNull
  public final TextView paymentPolicyCondition2TextView;

  @NonNull
  public final TextView paymentPolicyCondition3TextView;

  /**
   * Private, so an instance exists only after bind has found every view, which is why each field
   * can be declared non-null.
   */
  private PaymentAndCancellationPolicyLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView expandCollapsePaymentPolicyImageView,
      @NonNull TextView paymentAndCancellationPolicyLabelTextView,
      @NonNull TextView paymentPolicyCondition1TextView,
      @NonNull TextView paymentPolicyCondition2TextView,
      @NonNull TextView paymentPolicyCondition3TextView) {
    this.rootView = rootView;
    this.expandCollapsePaymentPolicyImageView = expandCollapsePaymentPolicyImageView;
    this.paymentAndCancellationPolicyLabelTextView = paymentAndCancellationPolicyLabelTextView;
    this.paymentPolicyCondition1TextView = paymentPolicyCondition1TextView;
    this.paymentPolicyCondition2TextView = paymentPolicyCondition2TextView;
    this.paymentPolicyCondition3TextView = paymentPolicyCondition3TextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAndCancellationPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAndCancellationPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params for the
    // root, and attaching happens in the next step. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.payment_and_cancellation_policy_layout, parent, false);
    // The root is attached before bind runs, so it stays in the parent even if bind then throws
    // for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAndCancellationPolicyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the constructor while id still holds the id
    // just searched for, so the single throw after the block can report that view.
    missingId: {
      id = R.id.expandCollapsePaymentPolicyImageView;
      ImageView expandCollapsePaymentPolicyImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapsePaymentPolicyImageView == null) {
        break missingId;
      }

      id = R.id.paymentAndCancellationPolicyLabelTextView;
      TextView paymentAndCancellationPolicyLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAndCancellationPolicyLabelTextView == null) {
        break missingId;
      }

      id = R.id.paymentPolicyCondition1TextView;
      TextView paymentPolicyCondition1TextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPolicyCondition1TextView == null) {
        break missingId;
      }

      id = R.id.paymentPolicyCondition2TextView;
      TextView paymentPolicyCondition2TextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPolicyCondition2TextView == null) {
        break missingId;
      }

      id = R.id.paymentPolicyCondition3TextView;
      TextView paymentPolicyCondition3TextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPolicyCondition3TextView == null) {
        break missingId;
      }

      // Assumes the layout root is a MaterialCardView; any other root type fails here with
      // ClassCastException, even after all child lookups have passed.
      return new PaymentAndCancellationPolicyLayoutBinding((MaterialCardView) rootView,
          expandCollapsePaymentPolicyImageView, paymentAndCancellationPolicyLabelTextView,
          paymentPolicyCondition1TextView, paymentPolicyCondition2TextView,
          paymentPolicyCondition3TextView);
    }
    // getResourceName turns the numeric id into a name of the form
    // package:id/paymentPolicyCondition2TextView, so the message names the view instead of a
    // number; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
