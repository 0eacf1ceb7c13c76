/*
 * Gives typed access to the five TextViews of payment_order_layout under a ConstraintLayout root,
 * covering order type, total, paid and due amounts plus a label. inflate builds the layout and
 * passes its root to bind. bind looks each view up by id in a fixed order and constructs the
 * object only if every lookup succeeds; otherwise it throws, naming the first missing id.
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

public final class PaymentOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderDueAmountTextView;

  @NonNull
  public final TextView orderPaidAmountTextView;

  @NonNull
  public final TextView orderTotalAmountTextView;

  @NonNull
  public final TextView orderTypeTextView;

  @NonNull
  public final TextView paymentOrderLabelTextView;

  /**
   * All five view parameters are TextView, so the argument order in bind's return must match this
   * list. A swap would compile and silently put, for example, the paid-amount view into the
   * due-amount field.
   */
  private PaymentOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderDueAmountTextView, @NonNull TextView orderPaidAmountTextView,
      @NonNull TextView orderTotalAmountTextView, @NonNull TextView orderTypeTextView,
      @NonNull TextView paymentOrderLabelTextView) {
    this.rootView = rootView;
    this.orderDueAmountTextView = orderDueAmountTextView;
    this.orderPaidAmountTextView = orderPaidAmountTextView;
    this.orderTotalAmountTextView = orderTotalAmountTextView;
    this.orderTypeTextView = orderTypeTextView;
    this.paymentOrderLabelTextView = paymentOrderLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies layout params, and the next
    // step attaches the root. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.payment_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOrderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just searched for, skipping the
    // constructor, and the throw after the block reports that id by resource name.
    missingId: {
      id = R.id.orderDueAmountTextView;
      TextView orderDueAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDueAmountTextView == null) {
        break missingId;
      }

      id = R.id.orderPaidAmountTextView;
      TextView orderPaidAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaidAmountTextView == null) {
        break missingId;
      }

      id = R.id.orderTotalAmountTextView;
      TextView orderTotalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountTextView == null) {
        break missingId;
      }

      id = R.id.orderTypeTextView;
      TextView orderTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = R.id.paymentOrderLabelTextView;
      TextView paymentOrderLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderLabelTextView == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new PaymentOrderLayoutBinding((ConstraintLayout) rootView, orderDueAmountTextView,
          orderPaidAmountTextView, orderTotalAmountTextView, orderTypeTextView,
          paymentOrderLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
