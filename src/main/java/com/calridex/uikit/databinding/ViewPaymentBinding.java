/*
 * Gives typed access to the twenty child views of the payment layout. inflate places the layout's
 * views directly into a given parent and binds against that parent; bind also accepts any view
 * already holding them. bind resolves every ID in a fixed order and constructs the binding only
 * after all lookups succeed, so a caller never receives a partly filled binding. If a view is
 * absent it throws a NullPointerException naming the first missing ID in that order.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

public final class ViewPaymentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout aboutPriceLayout;

  /**
   * Declared as MaterialTextView, so the view with this ID must be that class or a subclass; a
   * plain TextView there makes bind fail with ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  public final MaterialTextView aboutPriceTextView;

  @NonNull
  public final TextView changePaymentMethodTextView;

  @NonNull
  public final TextView dueAmountLabelTextView;

  @NonNull
  public final ConstraintLayout dueAmountLayout;

  @NonNull
  public final TextView dueAmountTextView;

  @NonNull
  public final ImageView expandCollapseImageView;

  @NonNull
  public final ConstraintLayout payLayout;

  /**
   * Typed as MaterialCardView; as with the other fields, the declared class sets what the layout's
   * view must be for bind to succeed.
   */
  @NonNull
  public final MaterialCardView payNowCardView;

  @NonNull
  public final ImageView paymentBrandIconImageView;

  @NonNull
  public final TextView paymentBrandNameTextView;

  @NonNull
  public final TextView pricePerDayTextView;

  @NonNull
  public final TextView pricePerMonthTextView;

  @NonNull
  public final MaterialButton proceedButton;

  @NonNull
  public final MaterialButton rentButton;

  @NonNull
  public final TextView totalLabelTextView;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final ConstraintLayout totalWithWalletLayout;

  @NonNull
  public final TextView walletAmountTextView;

  @NonNull
  public final TextView walletPaymentLabelTextView;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is non-null once
   * built.
   */
  private ViewPaymentBinding(@NonNull View rootView,
      @NonNull ConstraintLayout aboutPriceLayout, @NonNull MaterialTextView aboutPriceTextView,
      @NonNull TextView changePaymentMethodTextView, @NonNull TextView dueAmountLabelTextView,
      @NonNull ConstraintLayout dueAmountLayout, @NonNull TextView dueAmountTextView,
      @NonNull ImageView expandCollapseImageView, @NonNull ConstraintLayout payLayout,
      @NonNull MaterialCardView payNowCardView, @NonNull ImageView paymentBrandIconImageView,
      @NonNull TextView paymentBrandNameTextView, @NonNull TextView pricePerDayTextView,
      @NonNull TextView pricePerMonthTextView, @NonNull MaterialButton proceedButton,
      @NonNull MaterialButton rentButton, @NonNull TextView totalLabelTextView,
      @NonNull TextView totalPriceTextView, @NonNull ConstraintLayout totalWithWalletLayout,
      @NonNull TextView walletAmountTextView, @NonNull TextView walletPaymentLabelTextView) {
    // Fields are final and set only here, so later changes to the view tree do not update them; a
    // view removed from the hierarchy stays referenced.
    this.rootView = rootView;
    this.aboutPriceLayout = aboutPriceLayout;
    this.aboutPriceTextView = aboutPriceTextView;
    this.changePaymentMethodTextView = changePaymentMethodTextView;
    this.dueAmountLabelTextView = dueAmountLabelTextView;
    this.dueAmountLayout = dueAmountLayout;
    this.dueAmountTextView = dueAmountTextView;
    this.expandCollapseImageView = expandCollapseImageView;
    this.payLayout = payLayout;
    this.payNowCardView = payNowCardView;
    this.paymentBrandIconImageView = paymentBrandIconImageView;
    this.paymentBrandNameTextView = paymentBrandNameTextView;
    this.pricePerDayTextView = pricePerDayTextView;
    this.pricePerMonthTextView = pricePerMonthTextView;
    this.proceedButton = proceedButton;
    this.rentButton = rentButton;
    this.totalLabelTextView = totalLabelTextView;
    this.totalPriceTextView = totalPriceTextView;
    this.totalWithWalletLayout = totalWithWalletLayout;
    this.walletAmountTextView = walletAmountTextView;
    this.walletPaymentLabelTextView = walletPaymentLabelTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since the layout needs a parent to
    // attach to and to search.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to the non-null parent, so no separate addView
    // is needed and bind runs on parent itself.
    inflater.inflate(R.layout.view_payment, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPaymentBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below with id still holding the ID just tried;
    // for instance, if rentButton is missing, fourteen lookups succeed, id equals R.id.rentButton,
    // and the five after it are skipped.
    missingId: {
      id = R.id.aboutPriceLayout;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID, which each null check below relies on; a rootView that is not a ViewGroup yields
      // null for every ID.
      ConstraintLayout aboutPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutPriceLayout == null) {
        break missingId;
      }

      id = R.id.aboutPriceTextView;
      MaterialTextView aboutPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutPriceTextView == null) {
        break missingId;
      }

      id = R.id.changePaymentMethodTextView;
      TextView changePaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.dueAmountLabelTextView;
      TextView dueAmountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountLabelTextView == null) {
        break missingId;
      }

      id = R.id.dueAmountLayout;
      ConstraintLayout dueAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountLayout == null) {
        break missingId;
      }

      id = R.id.dueAmountTextView;
      TextView dueAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountTextView == null) {
        break missingId;
      }

      id = R.id.expandCollapseImageView;
      ImageView expandCollapseImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseImageView == null) {
        break missingId;
      }

      id = R.id.payLayout;
      ConstraintLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.payNowCardView;
      MaterialCardView payNowCardView = ViewBindings.findChildViewById(rootView, id);
      if (payNowCardView == null) {
        break missingId;
      }

      id = R.id.paymentBrandIconImageView;
      ImageView paymentBrandIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentBrandIconImageView == null) {
        break missingId;
      }

      id = R.id.paymentBrandNameTextView;
      TextView paymentBrandNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentBrandNameTextView == null) {
        break missingId;
      }

      id = R.id.pricePerDayTextView;
      TextView pricePerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDayTextView == null) {
        break missingId;
      }

      id = R.id.pricePerMonthTextView;
      TextView pricePerMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePerMonthTextView == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      MaterialButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.rentButton;
      MaterialButton rentButton = ViewBindings.findChildViewById(rootView, id);
      if (rentButton == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      TextView totalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.totalWithWalletLayout;
      ConstraintLayout totalWithWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalWithWalletLayout == null) {
        break missingId;
      }

      id = R.id.walletAmountTextView;
      TextView walletAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountTextView == null) {
        break missingId;
      }

      id = R.id.walletPaymentLabelTextView;
      TextView walletPaymentLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentLabelTextView == null) {
        break missingId;
      }

      // Only reached after all twenty checks pass; the argument order must match the constructor's
      // parameter order, because many parameters share the type TextView and a swap would still
      // compile.
      return new ViewPaymentBinding(rootView, aboutPriceLayout, aboutPriceTextView,
          changePaymentMethodTextView, dueAmountLabelTextView, dueAmountLayout, dueAmountTextView,
          expandCollapseImageView, payLayout, payNowCardView, paymentBrandIconImageView,
          paymentBrandNameTextView, pricePerDayTextView, pricePerMonthTextView, proceedButton,
          rentButton, totalLabelTextView, totalPriceTextView, totalWithWalletLayout,
          walletAmountTextView, walletPaymentLabelTextView);
    }
    // getResourceName turns the saved integer ID into its full resource name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, matching the non-null contract of the field that could not
    // be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
