/*
 * Holds typed references to the views of the item_wallet_history layout, whose root is a
 * MaterialCardView. Either inflate overload creates that layout and hands its root to bind. bind
 * looks up seven child views by id in a fixed order and passes them to the private constructor.
 * bind can also be called directly on a root that is already inflated. Every view field is final
 * and set once, so a binding stays tied to the view tree it was built from.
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
import com.google.android.material.card.MaterialCardView;

public final class ItemWalletHistoryBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as MaterialCardView rather than as a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ConstraintLayout basicInfoLayout;

  @NonNull
  public final TextView bookingNumberTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView operationNumberTextView;

  @NonNull
  public final TextView transactionTypeTextView;

  @NonNull
  public final ImageView walletSourceImageView;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ItemWalletHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView amountTextView, @NonNull ConstraintLayout basicInfoLayout,
      @NonNull TextView bookingNumberTextView, @NonNull TextView dateTextView,
      @NonNull TextView operationNumberTextView, @NonNull TextView transactionTypeTextView,
      @NonNull ImageView walletSourceImageView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.basicInfoLayout = basicInfoLayout;
    this.bookingNumberTextView = bookingNumberTextView;
    this.dateTextView = dateTextView;
    this.operationNumberTextView = operationNumberTextView;
    this.transactionTypeTextView = transactionTypeTextView;
    this.walletSourceImageView = walletSourceImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached. Attaching happens through addView below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the throw below, and reaching the return means
    // all seven lookups succeeded. For example, if both dateTextView and walletSourceImageView are
    // absent, the dateTextView lookup fails first and its name goes into the message.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.basicInfoLayout;
      ConstraintLayout basicInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLayout == null) {
        break missingId;
      }

      id = R.id.bookingNumberTextView;
      TextView bookingNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.operationNumberTextView;
      TextView operationNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (operationNumberTextView == null) {
        break missingId;
      }

      id = R.id.transactionTypeTextView;
      TextView transactionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeTextView == null) {
        break missingId;
      }

      id = R.id.walletSourceImageView;
      ImageView walletSourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletSourceImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MaterialCardView.
      return new ItemWalletHistoryBinding((MaterialCardView) rootView, amountTextView,
          basicInfoLayout, bookingNumberTextView, dateTextView, operationNumberTextView,
          transactionTypeTextView, walletSourceImageView);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
