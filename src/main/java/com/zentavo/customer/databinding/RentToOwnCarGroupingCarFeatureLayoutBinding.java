/*
 * Binds a card with an icon, a title and a value text. The list item binding in this package
 * reuses it by calling bind on card views it finds inside its own layout. bind looks up the three
 * children in order and returns an instance only if all exist. Otherwise it throws, naming the
 * first absent id. The lookups search only beneath the view passed in, so several copies of this
 * card in one layout each resolve their own children.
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

public final class RentToOwnCarGroupingCarFeatureLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to MaterialCardView, so any view passed in, including one found by an
   * enclosing binding, must be a card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  private RentToOwnCarGroupingCarFeatureLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView iconImageView, @NonNull TextView titleTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnCarGroupingCarFeatureLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the card's own layout_ attributes are not applied
    // until a caller adds it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnCarGroupingCarFeatureLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done separately below. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.rent_to_own_car_grouping_car_feature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnCarGroupingCarFeatureLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iconImageView;
      // findChildViewById searches the descendants of rootView but not rootView itself, so an icon
      // id on the root card would not be found.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This id comes from the com.calridex.base R class, not this app's. The layout must use that
      // resource's id for the value text, or bind fails here.
      id = com.calridex.base.R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new RentToOwnCarGroupingCarFeatureLayoutBinding((MaterialCardView) rootView,
          iconImageView, titleTextView, valueTextView);
    }
    // Reached only through a break. id then holds the first id that failed, for example
    // iconImageView when the icon and the title are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
