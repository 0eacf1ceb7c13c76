/*
 * Wraps the item_airport_view layout in references to an airport icon and a name text. inflate
 * parses the layout and passes the root to bind. bind looks up the two ids in order and either
 * builds the binding or throws, naming the first absent one.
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

public final class ItemAirportViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView airportImageView;

  @NonNull
  public final TextView airportNameTextView;

  private ItemAirportViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView airportImageView, @NonNull TextView airportNameTextView) {
    this.rootView = rootView;
    this.airportImageView = airportImageView;
    this.airportNameTextView = airportNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens only in the branch below, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_airport_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirportViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.airportImageView;
      AppCompatImageView airportImageView = ViewBindings.findChildViewById(rootView, id);
      if (airportImageView == null) {
        break missingId;
      }

      id = R.id.airportNameTextView;
      TextView airportNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (airportNameTextView == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ItemAirportViewBinding((ConstraintLayout) rootView, airportImageView,
          airportNameTextView);
    }
    // If airportImageView is missing, the break happens before id moves on. The message then names
    // airportImageView even when airportNameTextView is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
