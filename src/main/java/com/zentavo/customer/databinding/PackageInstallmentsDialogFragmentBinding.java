/*
 * Wraps the package installments dialog: a ConstraintLayout root with fourteen required child
 * views. They are five MaterialCardViews, three text views, a back arrow, an icon, a RecyclerView,
 * a split-amount switch, a PaymentView widget from another module and a plain separator View. The
 * inflate overloads build the dialog layout and pass its root to bind. bind finds each child by id
 * in the same order as the fields are declared and stops at the first missing one by throwing. A
 * returned binding therefore has every field set.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.widget.PaymentView;
import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class PackageInstallmentsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView amountCardView;

  @NonNull
  public final AppCompatImageView arrowBackImageView;

  @NonNull
  public final MaterialCardView dateCardView;

  @NonNull
  public final TextView installmentsAreAsFollowsLabelTextView;

  @NonNull
  public final MaterialCardView installmentsCardView;

  @NonNull
  public final TextView packageInstallmentsMessageTextView;

  @NonNull
  public final RecyclerView packageInstallmentsRecyclerView;

  @NonNull
  public final PaymentView paymentView;

  @NonNull
  public final ImageView rentalPackagesIconImageView;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final MaterialCardView splitAmountCardView;

  @NonNull
  public final SwitchCompat splitAmountSwitch;

  @NonNull
  public final MaterialCardView statusCardView;

  @NonNull
  public final TextView termsAndConditionsTextView;

  private PackageInstallmentsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView amountCardView, @NonNull AppCompatImageView arrowBackImageView,
      @NonNull MaterialCardView dateCardView,
      @NonNull TextView installmentsAreAsFollowsLabelTextView,
      @NonNull MaterialCardView installmentsCardView,
      @NonNull TextView packageInstallmentsMessageTextView,
      @NonNull RecyclerView packageInstallmentsRecyclerView, @NonNull PaymentView paymentView,
      @NonNull ImageView rentalPackagesIconImageView, @NonNull View separatorView,
      @NonNull MaterialCardView splitAmountCardView, @NonNull SwitchCompat splitAmountSwitch,
      @NonNull MaterialCardView statusCardView, @NonNull TextView termsAndConditionsTextView) {
    this.rootView = rootView;
    this.amountCardView = amountCardView;
    this.arrowBackImageView = arrowBackImageView;
    this.dateCardView = dateCardView;
    this.installmentsAreAsFollowsLabelTextView = installmentsAreAsFollowsLabelTextView;
    this.installmentsCardView = installmentsCardView;
    this.packageInstallmentsMessageTextView = packageInstallmentsMessageTextView;
    this.packageInstallmentsRecyclerView = packageInstallmentsRecyclerView;
    this.paymentView = paymentView;
    this.rentalPackagesIconImageView = rentalPackagesIconImageView;
    this.separatorView = separatorView;
    this.splitAmountCardView = splitAmountCardView;
    this.splitAmountSwitch = splitAmountSwitch;
    this.statusCardView = statusCardView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageInstallmentsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageInstallmentsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the dialog root rather than the parent.
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.package_installments_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageInstallmentsDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for, so
    // only failure reaches the throw after the block.
    missingId: {
      id = R.id.amountCardView;
      MaterialCardView amountCardView = ViewBindings.findChildViewById(rootView, id);
      if (amountCardView == null) {
        break missingId;
      }

      id = R.id.arrowBackImageView;
      // findChildViewById returns whatever type the caller assigns to. If the view with this id is
      // of another class, the assignment throws ClassCastException instead of producing null.
      AppCompatImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = R.id.dateCardView;
      MaterialCardView dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      id = R.id.installmentsAreAsFollowsLabelTextView;
      TextView installmentsAreAsFollowsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentsAreAsFollowsLabelTextView == null) {
        break missingId;
      }

      id = R.id.installmentsCardView;
      MaterialCardView installmentsCardView = ViewBindings.findChildViewById(rootView, id);
      if (installmentsCardView == null) {
        break missingId;
      }

      id = R.id.packageInstallmentsMessageTextView;
      TextView packageInstallmentsMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageInstallmentsMessageTextView == null) {
        break missingId;
      }

      id = R.id.packageInstallmentsRecyclerView;
      RecyclerView packageInstallmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageInstallmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentView;
      // The layout must declare PaymentView or a subclass under this id, or the assignment fails
      // with ClassCastException.
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.rentalPackagesIconImageView;
      ImageView rentalPackagesIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentalPackagesIconImageView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      // No narrower type is required here, so this lookup fails only when the id is absent.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.splitAmountCardView;
      MaterialCardView splitAmountCardView = ViewBindings.findChildViewById(rootView, id);
      if (splitAmountCardView == null) {
        break missingId;
      }

      id = R.id.splitAmountSwitch;
      // The view with this id must be a SwitchCompat or a subclass for the assignment to succeed.
      SwitchCompat splitAmountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (splitAmountSwitch == null) {
        break missingId;
      }

      id = R.id.statusCardView;
      MaterialCardView statusCardView = ViewBindings.findChildViewById(rootView, id);
      if (statusCardView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. The arguments must stay in the constructor's
      // parameter order: several share a type (five MaterialCardViews, three TextViews), so a swap
      // would still compile but put views in the wrong fields.
      return new PackageInstallmentsDialogFragmentBinding((ConstraintLayout) rootView,
          amountCardView, arrowBackImageView, dateCardView, installmentsAreAsFollowsLabelTextView,
          installmentsCardView, packageInstallmentsMessageTextView, packageInstallmentsRecyclerView,
          paymentView, rentalPackagesIconImageView, separatorView, splitAmountCardView,
          splitAmountSwitch, statusCardView, termsAndConditionsTextView);
    }
    // id holds the first missing id in lookup order; for example, splitAmountSwitch is named if
    // all eleven views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
