/*
 * Binds the partner list screen layout, whose root is a ConstraintLayout, to its RecyclerView and
 * its title and subtitle text views. Both inflate methods end in bind, which checks the list, the
 * subtitle and the title in that order. It throws for the first of them that is absent, so a
 * returned binding has all three fields set.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class LoyaltyPartnersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView loyaltyPartnersRecyclerView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private LoyaltyPartnersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loyaltyPartnersRecyclerView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.loyaltyPartnersRecyclerView = loyaltyPartnersRecyclerView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPartnersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPartnersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the result is this layout's root and not the parent.
    // A given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.loyalty_partners_fragment, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPartnersFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.loyaltyPartnersRecyclerView;
      // Checked first. If the list is missing, neither text view is searched and the message names
      // the list.
      RecyclerView loyaltyPartnersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPartnersRecyclerView == null) {
        break missingId;
      }

      // subtitleTextView is resolved through com.calridex.base.R, while titleTextView uses this
      // app's R.
      id = com.calridex.base.R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new LoyaltyPartnersFragmentBinding((ConstraintLayout) rootView,
          loyaltyPartnersRecyclerView, subtitleTextView, titleTextView);
    }
    // id still holds the ID of the lookup that broke out, which getResourceName renders as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
