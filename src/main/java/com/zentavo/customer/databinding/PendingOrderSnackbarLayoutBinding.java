/*
 * Gives typed access to pending_order_snackbar_layout, a MaterialCardView that holds a TextView
 * and a LinearLayout. inflate builds the layout and passes its root to bind. bind requires both
 * children by id and throws, naming the first one it cannot find.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class PendingOrderSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView orderBookingNoTextView;

  @NonNull
  public final LinearLayout viewOrderLayout;

  private PendingOrderSnackbarLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView orderBookingNoTextView, @NonNull LinearLayout viewOrderLayout) {
    this.rootView = rootView;
    this.orderBookingNoTextView = orderBookingNoTextView;
    this.viewOrderLayout = viewOrderLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingOrderSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingOrderSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies layout params, and the root is
    // attached on the next line, before bind runs. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.pending_order_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingOrderSnackbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first break, so if both views are missing, only
    // orderBookingNoTextView is reported, because it is looked up first.
    missingId: {
      id = R.id.orderBookingNoTextView;
      TextView orderBookingNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderBookingNoTextView == null) {
        break missingId;
      }

      id = R.id.viewOrderLayout;
      LinearLayout viewOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderLayout == null) {
        break missingId;
      }

      // Assumes the layout root is a MaterialCardView; any other root type fails here with
      // ClassCastException.
      return new PendingOrderSnackbarLayoutBinding((MaterialCardView) rootView,
          orderBookingNoTextView, viewOrderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
