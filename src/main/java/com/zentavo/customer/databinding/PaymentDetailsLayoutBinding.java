/*
 * Gives typed access to the child views of payment_details_layout: price and due-amount text, the
 * wallet deduction and total rows, the selected payment option card and the proceed and rent
 * buttons. inflate builds the tree from the layout and hands its root to bind. bind looks up every
 * child by id in a fixed order and constructs the object only when all lookups succeed. A missing
 * view stops the search at that point, and bind throws with that view's resource name. Fields are
 * public and final, so callers read the views directly but cannot replace them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of payment_details_layout, whose root must be a ConstraintLayout. Nineteen child
 * views are required. Some of their ids come from the com.calridex.base R class rather than this
 * app's R class, so the layout must use exactly those ids. Every field is non-null because the
 * constructor is reached only after all lookups succeed.
 */
public final class PaymentDetailsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers get the root without casting it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutPriceLayout;

  /**
   * This is the only field typed MaterialTextView; bind casts the found view to that type on
   * assignment, so the view at this id must be a MaterialTextView, not just any TextView.
   */
  @NonNull
  public final MaterialTextView aboutPriceTextView;

  @NonNull
  public final TextView changePaymentMethodTextView;

  @NonNull
  public final TextView deductedWalletAmountTextView;

  @NonNull
  public final TextView deductedWalletPaymentLabelTextView;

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

  @NonNull
  public final TextView pricePerDayTextView;

  @NonNull
  public final MaterialButton proceedButton;

  @NonNull
  public final MaterialButton rentButton;

  @NonNull
  public final MaterialCardView selectedPaymentOptionCardView;

  @NonNull
  public final ImageView selectedPaymentOptionIconImageView;

  @NonNull
  public final TextView selectedPaymentOptionTextView;

  @NonNull
  public final TextView totalLabelTextView;

  @NonNull
  public final ConstraintLayout totalWithWalletLayout;

  @NonNull
  public final TextView totalWithWalletTextView;

  /**
   * Nine parameters share the type TextView and four share ConstraintLayout, so swapping two of
   * them in bind's call would still compile but store views in the wrong fields; keep this order
   * and the argument order in bind aligned.
   */
  private PaymentDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutPriceLayout, @NonNull MaterialTextView aboutPriceTextView,
      @NonNull TextView changePaymentMethodTextView,
      @NonNull TextView deductedWalletAmountTextView,
      @NonNull TextView deductedWalletPaymentLabelTextView,
      @NonNull TextView dueAmountLabelTextView, @NonNull ConstraintLayout dueAmountLayout,
      @NonNull TextView dueAmountTextView, @NonNull ImageView expandCollapseImageView,
      @NonNull ConstraintLayout payLayout, @NonNull TextView pricePerDayTextView,
      @NonNull MaterialButton proceedButton, @NonNull MaterialButton rentButton,
      @NonNull MaterialCardView selectedPaymentOptionCardView,
      @NonNull ImageView selectedPaymentOptionIconImageView,
      @NonNull TextView selectedPaymentOptionTextView, @NonNull TextView totalLabelTextView,
      @NonNull ConstraintLayout totalWithWalletLayout, @NonNull TextView totalWithWalletTextView) {
    this.rootView = rootView;
    this.aboutPriceLayout = aboutPriceLayout;
    this.aboutPriceTextView = aboutPriceTextView;
    this.changePaymentMethodTextView = changePaymentMethodTextView;
    this.deductedWalletAmountTextView = deductedWalletAmountTextView;
    this.deductedWalletPaymentLabelTextView = deductedWalletPaymentLabelTextView;
    this.dueAmountLabelTextView = dueAmountLabelTextView;
    this.dueAmountLayout = dueAmountLayout;
    this.dueAmountTextView = dueAmountTextView;
    this.expandCollapseImageView = expandCollapseImageView;
    this.payLayout = payLayout;
    this.pricePerDayTextView = pricePerDayTextView;
    this.proceedButton = proceedButton;
    this.rentButton = rentButton;
    this.selectedPaymentOptionCardView = selectedPaymentOptionCardView;
    this.selectedPaymentOptionIconImageView = selectedPaymentOptionIconImageView;
    this.selectedPaymentOptionTextView = selectedPaymentOptionTextView;
    this.totalLabelTextView = totalLabelTextView;
    this.totalWithWalletLayout = totalWithWalletLayout;
    this.totalWithWalletTextView = totalWithWalletTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent, and that root is what bind needs. The parent is passed only so that layout
    // params for the root come from it.
    View root = inflater.inflate(R.layout.payment_details_layout, parent, false);
    // Attaching happens before bind, so the view remains in the parent even if bind throws. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the layout lacks payLayout, the first nine lookups succeed and the tenth
    // returns null. The break then leaves id equal to R.id.payLayout, the exception names
    // payLayout, and later views such as proceedButton are never searched.
    missingId: {
      id = R.id.aboutPriceLayout;
      // findChildViewById returns the type the local variable is declared with, and the cast
      // happens at this assignment. A view of the wrong class under a correct id therefore throws
      // ClassCastException here rather than the missing-view NullPointerException below.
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

      id = R.id.deductedWalletAmountTextView;
      TextView deductedWalletAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deductedWalletAmountTextView == null) {
        break missingId;
      }

      id = R.id.deductedWalletPaymentLabelTextView;
      TextView deductedWalletPaymentLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (deductedWalletPaymentLabelTextView == null) {
        break missingId;
      }

      // This id is taken from com.calridex.base.R, not com.zentavo.customer.R. Changing the id in
      // the layout to an app-local one would make this lookup return null and bind throw.
      id = com.calridex.base.R.id.dueAmountLabelTextView;
      TextView dueAmountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountLabelTextView == null) {
        break missingId;
      }

      id = R.id.dueAmountLayout;
      ConstraintLayout dueAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountLayout == null) {
        break missingId;
      }

      // Like dueAmountLabelTextView, this id belongs to the com.calridex.base R class.
      id = com.calridex.base.R.id.dueAmountTextView;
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

      // pricePerDayTextView is another id resolved through com.calridex.base.R.
      id = com.calridex.base.R.id.pricePerDayTextView;
      TextView pricePerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePerDayTextView == null) {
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

      id = R.id.selectedPaymentOptionCardView;
      MaterialCardView selectedPaymentOptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentOptionCardView == null) {
        break missingId;
      }

      id = R.id.selectedPaymentOptionIconImageView;
      ImageView selectedPaymentOptionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentOptionIconImageView == null) {
        break missingId;
      }

      id = R.id.selectedPaymentOptionTextView;
      TextView selectedPaymentOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedPaymentOptionTextView == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      TextView totalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalWithWalletLayout;
      ConstraintLayout totalWithWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalWithWalletLayout == null) {
        break missingId;
      }

      id = R.id.totalWithWalletTextView;
      TextView totalWithWalletTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalWithWalletTextView == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails here with
      // ClassCastException after all nineteen lookups have passed.
      return new PaymentDetailsLayoutBinding((ConstraintLayout) rootView, aboutPriceLayout,
          aboutPriceTextView, changePaymentMethodTextView, deductedWalletAmountTextView,
          deductedWalletPaymentLabelTextView, dueAmountLabelTextView, dueAmountLayout,
          dueAmountTextView, expandCollapseImageView, payLayout, pricePerDayTextView, proceedButton,
          rentButton, selectedPaymentOptionCardView, selectedPaymentOptionIconImageView,
          selectedPaymentOptionTextView, totalLabelTextView, totalWithWalletLayout,
          totalWithWalletTextView);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message;
    // only the first missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
