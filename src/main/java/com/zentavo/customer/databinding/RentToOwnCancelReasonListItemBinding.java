/*
 * Holds typed references for one cancel-reason list row: a check icon, a separator view and the
 * reason text, all inside a ConstraintLayout root. inflate creates the row and passes it to bind,
 * which finds all three children by id and throws if any is absent, so a binding that is returned
 * holds no null view.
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

public final class RentToOwnCancelReasonListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedIconImageView;

  @NonNull
  public final View lineSeparatorView;

  @NonNull
  public final TextView reasonTextView;

  private RentToOwnCancelReasonListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedIconImageView, @NonNull View lineSeparatorView,
      @NonNull TextView reasonTextView) {
    this.rootView = rootView;
    this.checkedIconImageView = checkedIconImageView;
    this.lineSeparatorView = lineSeparatorView;
    this.reasonTextView = reasonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnCancelReasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnCancelReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies layout params. The view is added by hand
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rent_to_own_cancel_reason_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnCancelReasonListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the block leaves id at the first missing view.
    missingId: {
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

      id = R.id.reasonTextView;
      TextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      // Reached only when all three children are found. The cast fails if the root is not a
      // ConstraintLayout.
      return new RentToOwnCancelReasonListItemBinding((ConstraintLayout) rootView,
          checkedIconImageView, lineSeparatorView, reasonTextView);
    }
    // Converts the id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
