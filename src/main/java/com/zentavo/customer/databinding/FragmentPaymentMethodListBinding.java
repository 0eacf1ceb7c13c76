/*
 * Gives direct typed references to the views of the payment-method list layout. Both inflate
 * overloads inflate R.layout.fragment_payment_method_list and pass the root to bind. bind looks up
 * five required children by id in order and throws a NullPointerException naming the first missing
 * one. The layout's root must be a LinearLayout, because bind casts it to that type.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPaymentMethodListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final RecyclerView paymentMethodsRecyclerView;

  @NonNull
  public final SwitchCompat useWalletSwitch;

  @NonNull
  public final TextView walletBalanceTextView;

  @NonNull
  public final LinearLayout walletLayout;

  private FragmentPaymentMethodListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull RecyclerView paymentMethodsRecyclerView,
      @NonNull SwitchCompat useWalletSwitch, @NonNull TextView walletBalanceTextView,
      @NonNull LinearLayout walletLayout) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.paymentMethodsRecyclerView = paymentMethodsRecyclerView;
    this.useWalletSwitch = useWalletSwitch;
    this.walletBalanceTextView = walletBalanceTextView;
    this.walletLayout = walletLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true; parent only supplies layout
    // parameters, and the add happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_payment_method_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodListBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the throw below can report which lookup failed.
    int id;
    // Each null lookup breaks here to the throw, skipping the return.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodsRecyclerView;
      RecyclerView paymentMethodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.useWalletSwitch;
      SwitchCompat useWalletSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useWalletSwitch == null) {
        break missingId;
      }

      id = R.id.walletBalanceTextView;
      TextView walletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTextView == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new FragmentPaymentMethodListBinding((LinearLayout) rootView, applyButton,
          paymentMethodsRecyclerView, useWalletSwitch, walletBalanceTextView, walletLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing walletLayout yields a
    // message ending in id/walletLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
