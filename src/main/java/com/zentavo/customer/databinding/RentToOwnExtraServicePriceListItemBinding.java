/*
 * Binds one priced row of the rent_to_own_extra_service_price_list_item layout, with price, title
 * and subtitle text views under a ConstraintLayout root. The inflate methods create the row and
 * call bind; bind checks price, subtitle and title in that order and throws on the first id it
 * cannot find. It mirrors the extra service row's binding, but has a price text where that row has
 * a switch.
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

public final class RentToOwnExtraServicePriceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so it alone is reported when the row lacks all three text views.
   */
  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private RentToOwnExtraServicePriceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceTextView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.priceTextView = priceTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnExtraServicePriceListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached row that a list adapter or
    // caller can add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnExtraServicePriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached whatever attachToParent is; the flag only decides the manual addView
    // below.
    View root = inflater.inflate(R.layout.rent_to_own_extra_service_price_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnExtraServicePriceListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    missingId: {
      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      // The subtitle id comes from com.calridex.base.R, while title and price use this module's R.
      // Renaming either side breaks the lookup.
      id = com.calridex.base.R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The title lookup uses this module's R again, after the subtitle's lookup under another
      // resource class.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The casting of rootView to ConstraintLayout happens only here, after every text view has
      // been found.
      return new RentToOwnExtraServicePriceListItemBinding((ConstraintLayout) rootView,
          priceTextView, subtitleTextView, titleTextView);
    }
    // Turns the failing int id into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
