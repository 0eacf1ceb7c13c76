/*
 * Binds one installment row layout, rooted at a MaterialCardView, to three TextView fields for
 * amount, due date and status. The inflate methods inflate rent_to_own_installment_list_item and
 * delegate to bind. bind looks each id up in order and builds the binding only when all three are
 * found; otherwise it throws with the missing id's resource name.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class RentToOwnInstallmentListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView dueDateTextView;

  @NonNull
  public final TextView statusTextView;

  private RentToOwnInstallmentListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountTextView, @NonNull TextView dueDateTextView,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.dueDateTextView = dueDateTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnInstallmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnInstallmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the card, not the parent. Attaching happens
    // by hand only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.rent_to_own_installment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnInstallmentListItemBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups search beneath rootView. If amountTextView is absent, control jumps straight to
      // the throw and the other two ids are never looked up.
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.dueDateTextView;
      TextView dueDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateTextView == null) {
        break missingId;
      }

      // This id comes from com.calridex.base.R rather than the app's R class, so the lookup
      // depends on that module still declaring it.
      id = com.calridex.base.R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a MaterialCardView; otherwise ClassCastException
      // escapes instead of the missing-view error.
      return new RentToOwnInstallmentListItemBinding((MaterialCardView) rootView, amountTextView,
          dueDateTextView, statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
