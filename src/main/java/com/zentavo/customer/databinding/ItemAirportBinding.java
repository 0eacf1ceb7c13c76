/*
 * Gives an airport row layout typed access to its area icon, arrow icon, city and name texts, and
 * a divider. inflate parses the layout, optionally attaches it, then calls bind. bind resolves
 * five ids in order, three from the app's R and two from the base library's R, and throws on the
 * first one that is absent.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class ItemAirportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView areaImageView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final TextView cityTextView;

  /**
   * Plain View, so any view type carrying this id passes the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameTextView;

  private ItemAirportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView areaImageView, @NonNull AppCompatImageView arrowImageView,
      @NonNull TextView cityTextView, @NonNull View dividerView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.areaImageView = areaImageView;
    this.arrowImageView = arrowImageView;
    this.cityTextView = cityTextView;
    this.dividerView = dividerView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_airport, parent, false);
    // A true flag with a null parent throws at addView, so pass a container whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirportBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.areaImageView;
      AppCompatImageView areaImageView = ViewBindings.findChildViewById(rootView, id);
      if (areaImageView == null) {
        break missingId;
      }

      // The arrowImageView and dividerView ids come from com.calridex.base.R, not the app's R. The
      // layout must use those resources or the lookups return null.
      id = com.calridex.base.R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = com.calridex.base.R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // nameTextView is the last lookup. The order of these checks decides which id the error
      // names when several are missing.
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. areaImageView and arrowImageView share a
      // type, so swapping them here would still compile but bind each to the other's view.
      return new ItemAirportBinding((ConstraintLayout) rootView, areaImageView, arrowImageView,
          cityTextView, dividerView, nameTextView);
    }
    // id holds the value assigned last, whether it came from the app's R or the base library's.
    // getResourceName turns it into that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
