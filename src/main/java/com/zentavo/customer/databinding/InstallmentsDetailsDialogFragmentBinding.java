/*
 * Binds the views of the installments_details_dialog_fragment layout to typed final fields, so
 * callers can read them without repeated lookups. A caller gets an instance from inflate, which
 * builds the layout and passes its root to bind, or from bind directly on a root that is already
 * inflated. bind looks up each required child by ID in a fixed order and throws on the first one
 * it cannot find, so an instance is built only when every field can be filled. The nested
 * paymentDetailsLayout is exposed as its own PaymentDetailsLayoutBinding rather than as a raw
 * View.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

/**
 * Holds one non-null reference per required view. All fields are final and set once in the private
 * constructor, so a binding can never be repointed at another view hierarchy.
 */
public final class InstallmentsDetailsDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowBackImageView;

  @NonNull
  public final TextView bookingNumberLabelTextView;

  @NonNull
  public final TextView bookingNumberTextView;

  @NonNull
  public final TextView installmentsDetailsLabelTextView;

  @NonNull
  public final RecyclerView installmentsDetailsRecyclerView;

  @NonNull
  public final CardView installmentsPricesCardView;

  @NonNull
  public final TextView paidAmountSarLabelTextView;

  /**
   * Unlike the other fields this is a child binding, not a View; the views inside the included
   * layout are reached through its own fields.
   */
  @NonNull
  public final PaymentDetailsLayoutBinding paymentDetailsLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final TextView totalInstallmentsPriceLabelTextView;

  @NonNull
  public final TextView totalInstallmentsPriceTextView;

  @NonNull
  public final TextView totalPaidAmountLabelTextView;

  @NonNull
  public final TextView totalPaidAmountTextView;

  @NonNull
  public final TextView totalPriceSarLabelTextView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private InstallmentsDetailsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowBackImageView, @NonNull TextView bookingNumberLabelTextView,
      @NonNull TextView bookingNumberTextView,
      @NonNull TextView installmentsDetailsLabelTextView,
      @NonNull RecyclerView installmentsDetailsRecyclerView,
      @NonNull CardView installmentsPricesCardView,
      @NonNull TextView paidAmountSarLabelTextView,
      @NonNull PaymentDetailsLayoutBinding paymentDetailsLayout,
      @NonNull View separatorView, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull TextView totalInstallmentsPriceLabelTextView,
      @NonNull TextView totalInstallmentsPriceTextView,
      @NonNull TextView totalPaidAmountLabelTextView,
      @NonNull TextView totalPaidAmountTextView, @NonNull TextView totalPriceSarLabelTextView) {
    this.rootView = rootView;
    this.arrowBackImageView = arrowBackImageView;
    this.bookingNumberLabelTextView = bookingNumberLabelTextView;
    this.bookingNumberTextView = bookingNumberTextView;
    this.installmentsDetailsLabelTextView = installmentsDetailsLabelTextView;
    this.installmentsDetailsRecyclerView = installmentsDetailsRecyclerView;
    this.installmentsPricesCardView = installmentsPricesCardView;
    this.paidAmountSarLabelTextView = paidAmountSarLabelTextView;
    this.paymentDetailsLayout = paymentDetailsLayout;
    this.separatorView = separatorView;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.totalInstallmentsPriceLabelTextView = totalInstallmentsPriceLabelTextView;
    this.totalInstallmentsPriceTextView = totalInstallmentsPriceTextView;
    this.totalPaidAmountLabelTextView = totalPaidAmountLabelTextView;
    this.totalPaidAmountTextView = totalPaidAmountTextView;
    this.totalPriceSarLabelTextView = totalPriceSarLabelTextView;
  }

  /**
   * Returns the same object that bind received and cast, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentsDetailsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the tree is inflated detached, and LayoutInflater ignores the root
    // element's layout params because no parent is available to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentsDetailsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards.
    // Attaching through the inflater would make it return the parent instead of the inflated root,
    // and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.installments_details_dialog_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable annotation, or
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentsDetailsDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id holding the first missing view's ID for the message below. For example, if
    // bookingNumberTextView is absent, the first two lookups succeed, id becomes
    // R.id.bookingNumberTextView, and the break skips every later lookup.
    missingId: {
      id = R.id.arrowBackImageView;
      AppCompatImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = R.id.bookingNumberLabelTextView;
      TextView bookingNumberLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.bookingNumberTextView;
      TextView bookingNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberTextView == null) {
        break missingId;
      }

      id = R.id.installmentsDetailsLabelTextView;
      TextView installmentsDetailsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentsDetailsLabelTextView == null) {
        break missingId;
      }

      id = R.id.installmentsDetailsRecyclerView;
      RecyclerView installmentsDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (installmentsDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.installmentsPricesCardView;
      CardView installmentsPricesCardView = ViewBindings.findChildViewById(rootView, id);
      if (installmentsPricesCardView == null) {
        break missingId;
      }

      id = R.id.paidAmountSarLabelTextView;
      TextView paidAmountSarLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountSarLabelTextView == null) {
        break missingId;
      }

      id = R.id.paymentDetailsLayout;
      View paymentDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped right after it is found, so the binding passed to
      // the constructor is built from that same view.
      PaymentDetailsLayoutBinding binding_paymentDetailsLayout = PaymentDetailsLayoutBinding.bind(paymentDetailsLayout);

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      SwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.totalInstallmentsPriceLabelTextView;
      TextView totalInstallmentsPriceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalInstallmentsPriceLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalInstallmentsPriceTextView;
      TextView totalInstallmentsPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalInstallmentsPriceTextView == null) {
        break missingId;
      }

      id = R.id.totalPaidAmountLabelTextView;
      TextView totalPaidAmountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidAmountLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalPaidAmountTextView;
      TextView totalPaidAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPaidAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceSarLabelTextView;
      TextView totalPriceSarLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceSarLabelTextView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root View throws
      // ClassCastException here, and only after every lookup has succeeded.
      return new InstallmentsDetailsDialogFragmentBinding((ConstraintLayout) rootView,
          arrowBackImageView, bookingNumberLabelTextView, bookingNumberTextView,
          installmentsDetailsLabelTextView, installmentsDetailsRecyclerView,
          installmentsPricesCardView, paidAmountSarLabelTextView, binding_paymentDetailsLayout,
          separatorView, swipeToRefreshLayout, totalInstallmentsPriceLabelTextView,
          totalInstallmentsPriceTextView, totalPaidAmountLabelTextView, totalPaidAmountTextView,
          totalPriceSarLabelTextView);
    }
    // Reached only through a break from the block above. getResourceName turns the numeric ID into
    // its resource name, so the message names the missing view. The unchecked NullPointerException
    // means callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
