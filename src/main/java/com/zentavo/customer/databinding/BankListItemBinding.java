/*
 * Binds the bank_list_item layout, rooted at a ConstraintLayout, to its bank name text, checked
 * icon and separator line. inflate creates the root detached, attaches it to parent only when
 * asked, then calls bind. bind looks up the three ids in order and throws, naming the first one
 * missing.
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

public final class BankListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankNameTextView;

  @NonNull
  public final ImageView checkedIconImageView;

  @NonNull
  public final View lineSeparatorView;

  private BankListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankNameTextView, @NonNull ImageView checkedIconImageView,
      @NonNull View lineSeparatorView) {
    this.rootView = rootView;
    this.bankNameTextView = bankNameTextView;
    this.checkedIconImageView = checkedIconImageView;
    this.lineSeparatorView = lineSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root is built without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout params
    // while leaving it detached. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go bank name, then checked icon, then separator; the first null leaves id pointing
    // at that view and skips the rest.
    missingId: {
      id = R.id.bankNameTextView;
      TextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.checkedIconImageView;
      ImageView checkedIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedIconImageView == null) {
        break missingId;
      }

      id = R.id.lineSeparatorView;
      View lineSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BankListItemBinding((ConstraintLayout) rootView, bankNameTextView,
          checkedIconImageView, lineSeparatorView);
    }
    // For example, if only lineSeparatorView is missing, both earlier lookups succeeded and the
    // message names the lineSeparatorView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
