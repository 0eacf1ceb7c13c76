/*
 * Holds typed references to the views of the cancel-rental dialog layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout, which then passes the new root to
 * bind, or call bind on a root they already have. Bind looks up all seven child views by id and
 * only then builds an instance through the private constructor. A failed lookup ends binding with
 * an exception, so a binding that exists never holds a null view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RentToOwnCancelRentalDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cancelReasonsRecyclerView;

  @NonNull
  public final TextView cancelRequestLabelTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText otherReasonEditText;

  @NonNull
  public final TextInputLayout otherReasonInputLayout;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private RentToOwnCancelRentalDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cancelReasonsRecyclerView, @NonNull TextView cancelRequestLabelTextView,
      @NonNull ImageView closeImageView, @NonNull MaterialButton confirmButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText otherReasonEditText,
      @NonNull TextInputLayout otherReasonInputLayout) {
    this.rootView = rootView;
    this.cancelReasonsRecyclerView = cancelReasonsRecyclerView;
    this.cancelRequestLabelTextView = cancelRequestLabelTextView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.nestedScrollView = nestedScrollView;
    this.otherReasonEditText = otherReasonEditText;
    this.otherReasonInputLayout = otherReasonInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnCancelRentalDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnCancelRentalDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies LayoutParams for the root, while false makes inflate return the
    // layout's own root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.rent_to_own_cancel_rental_dialog_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnCancelRentalDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with both the
      // reasons list and the confirm button absent, the message names cancelReasonsRecyclerView.
      id = R.id.cancelReasonsRecyclerView;
      RecyclerView cancelReasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cancelRequestLabelTextView;
      TextView cancelRequestLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelRequestLabelTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.otherReasonEditText;
      TextInputEditText otherReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonEditText == null) {
        break missingId;
      }

      id = R.id.otherReasonInputLayout;
      TextInputLayout otherReasonInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherReasonInputLayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RentToOwnCancelRentalDialogFragmentBinding((ConstraintLayout) rootView,
          cancelReasonsRecyclerView, cancelRequestLabelTextView, closeImageView, confirmButton,
          nestedScrollView, otherReasonEditText, otherReasonInputLayout);
    }
    // Turns the numeric id into its full resource name, so the message reads as a named view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
