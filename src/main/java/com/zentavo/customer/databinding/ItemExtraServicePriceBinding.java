/*
 * Binds the item_extra_service_price layout, a ConstraintLayout root with price, title and
 * subtitle text views. The inflate overloads funnel into bind, which finds the three views by id
 * in a fixed order and wraps them with the root. If a view is absent, bind throws a
 * NullPointerException naming the first id that was not found.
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

public final class ItemExtraServicePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraServicePriceTextView;

  /**
   * All three ids here come from this app's R. subTitleTextView, with a capital T, is a distinct
   * id from the subtitleTextView that ItemExtraServiceBinding takes from the base module's R.
   */
  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemExtraServicePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extraServicePriceTextView, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.extraServicePriceTextView = extraServicePriceTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraServicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; the optional addView below attaches it,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_extra_service_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraServicePriceBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.extraServicePriceTextView;
      TextView extraServicePriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraServicePriceTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails here with ClassCastException.
      return new ItemExtraServicePriceBinding((ConstraintLayout) rootView, extraServicePriceTextView,
          subTitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
