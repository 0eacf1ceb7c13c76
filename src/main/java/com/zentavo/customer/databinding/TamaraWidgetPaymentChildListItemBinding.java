/*
 * Binds the views of one list item layout to four typed fields. inflate builds the tree and passes
 * its root to bind, which looks up each child by id in constructor order and builds the instance
 * only when all four are found. A missing view ends in a NullPointerException naming the first
 * absent id, and a root that is not a ConstraintLayout fails the cast.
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

public final class TamaraWidgetPaymentChildListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView circleIndicatorCardView;

  @NonNull
  public final TextView dueDateTextView;

  @NonNull
  public final View lineIndicatorView;

  @NonNull
  public final TextView paymentPerMonthTextView;

  private TamaraWidgetPaymentChildListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView circleIndicatorCardView, @NonNull TextView dueDateTextView,
      @NonNull View lineIndicatorView, @NonNull TextView paymentPerMonthTextView) {
    this.rootView = rootView;
    this.circleIndicatorCardView = circleIndicatorCardView;
    this.dueDateTextView = dueDateTextView;
    this.lineIndicatorView = lineIndicatorView;
    this.paymentPerMonthTextView = paymentPerMonthTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TamaraWidgetPaymentChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, as addView is called on it; inflation
   * itself always uses false, so the returned root is the item's own top view and not the parent.
   */
  @NonNull
  public static TamaraWidgetPaymentChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tamara_widget_payment_child_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. For example, with dueDateTextView missing, lineIndicatorView
   * and paymentPerMonthTextView are not searched, and the message names dueDateTextView.
   */
  @NonNull
  public static TamaraWidgetPaymentChildListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circleIndicatorCardView;
      MaterialCardView circleIndicatorCardView = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorCardView == null) {
        break missingId;
      }

      id = R.id.dueDateTextView;
      TextView dueDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTextView == null) {
        break missingId;
      }

      id = R.id.lineIndicatorView;
      View lineIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (lineIndicatorView == null) {
        break missingId;
      }

      id = R.id.paymentPerMonthTextView;
      TextView paymentPerMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPerMonthTextView == null) {
        break missingId;
      }

      return new TamaraWidgetPaymentChildListItemBinding((ConstraintLayout) rootView,
          circleIndicatorCardView, dueDateTextView, lineIndicatorView, paymentPerMonthTextView);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
