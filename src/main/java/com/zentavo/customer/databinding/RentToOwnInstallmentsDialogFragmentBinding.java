/*
 * Binds the installments screen layout, rooted at a ConstraintLayout, to eleven child-view fields,
 * among them a RecyclerView, a SwipeRefreshLayout, paid and unpaid buttons and a PaymentView. Both
 * inflate methods funnel into bind. bind resolves the ids in alphabetical field order, stops at
 * the first one not found and reports its resource name. Otherwise it passes every view, with the
 * cast root, to the private constructor. Callers then reach each widget through the final public
 * fields and the root through getRoot.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.widget.PaymentView;
import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind via the private constructor, so every public field is non-null
 * once a caller holds one.
 */
public final class RentToOwnInstallmentsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView bookingNoTextView;

  @NonNull
  public final MaterialCardView dueAmountsCurrentlyCardView;

  @NonNull
  public final TextView dueAmountsCurrentlyLabelTextView;

  @NonNull
  public final TextView dueAmountsCurrentlyTextView;

  @NonNull
  public final RecyclerView installmentsRecyclerView;

  @NonNull
  public final MaterialButton paidInstallmentsButton;

  @NonNull
  public final PaymentView paymentView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialCardView tabsCardView;

  @NonNull
  public final MaterialButton unpaidInstallmentsButton;

  private RentToOwnInstallmentsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull TextView bookingNoTextView,
      @NonNull MaterialCardView dueAmountsCurrentlyCardView,
      @NonNull TextView dueAmountsCurrentlyLabelTextView,
      @NonNull TextView dueAmountsCurrentlyTextView,
      @NonNull RecyclerView installmentsRecyclerView,
      @NonNull MaterialButton paidInstallmentsButton, @NonNull PaymentView paymentView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialCardView tabsCardView,
      @NonNull MaterialButton unpaidInstallmentsButton) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.bookingNoTextView = bookingNoTextView;
    this.dueAmountsCurrentlyCardView = dueAmountsCurrentlyCardView;
    this.dueAmountsCurrentlyLabelTextView = dueAmountsCurrentlyLabelTextView;
    this.dueAmountsCurrentlyTextView = dueAmountsCurrentlyTextView;
    this.installmentsRecyclerView = installmentsRecyclerView;
    this.paidInstallmentsButton = paidInstallmentsButton;
    this.paymentView = paymentView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabsCardView = tabsCardView;
    this.unpaidInstallmentsButton = unpaidInstallmentsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers can use constraint-specific API
    // on the root without casting.
    return rootView;
  }

  @NonNull
  public static RentToOwnInstallmentsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params. Use the three-argument form when the
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnInstallmentsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ConstraintLayout. The parent, if any,
    // only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.rent_to_own_installments_dialog_fragment, parent, false);
    if (attachToParent) {
      // Reaching this line with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnInstallmentsDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, if both
      // backImageView and tabsCardView are absent, backImageView is reported.
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bookingNoTextView;
      TextView bookingNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNoTextView == null) {
        break missingId;
      }

      id = R.id.dueAmountsCurrentlyCardView;
      MaterialCardView dueAmountsCurrentlyCardView = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountsCurrentlyCardView == null) {
        break missingId;
      }

      id = R.id.dueAmountsCurrentlyLabelTextView;
      TextView dueAmountsCurrentlyLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountsCurrentlyLabelTextView == null) {
        break missingId;
      }

      id = R.id.dueAmountsCurrentlyTextView;
      TextView dueAmountsCurrentlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountsCurrentlyTextView == null) {
        break missingId;
      }

      id = R.id.installmentsRecyclerView;
      // The RecyclerView is stored as found; this binding sets no adapter or layout manager on it.
      RecyclerView installmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (installmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.paidInstallmentsButton;
      MaterialButton paidInstallmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (paidInstallmentsButton == null) {
        break missingId;
      }

      id = R.id.paymentView;
      // The view under this id must be a com.calridex.uikit.widget.PaymentView, or the assignment
      // throws ClassCastException.
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabsCardView;
      MaterialCardView tabsCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabsCardView == null) {
        break missingId;
      }

      id = R.id.unpaidInstallmentsButton;
      MaterialButton unpaidInstallmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (unpaidInstallmentsButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all eleven lookups. A different root type throws
      // ClassCastException rather than the missing-view error.
      return new RentToOwnInstallmentsDialogFragmentBinding((ConstraintLayout) rootView,
          backImageView, bookingNoTextView, dueAmountsCurrentlyCardView,
          dueAmountsCurrentlyLabelTextView, dueAmountsCurrentlyTextView, installmentsRecyclerView,
          paidInstallmentsButton, paymentView, swipeRefreshLayout, tabsCardView,
          unpaidInstallmentsButton);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
