/*
 * Binds the views of the complaint subjects dialog from
 * R.layout.complaint_subjects_dialog_fragment, giving typed access to its close icon, subject
 * list, confirm button, free-text reason field and title. The inflate overloads build the tree and
 * pass its root to bind. bind looks up each view in field order and either returns a fully
 * populated instance or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are final and set once, so the references stay tied to the tree this instance was bound
 * from.
 */
public final class ComplaintSubjectsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView complaintSubjectsRecyclerView;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * The edit text and its input layout are each found by their own id from rootView, so the layout
   * must give both an id for bind to succeed.
   */
  @NonNull
  public final TextInputEditText otherReasonEditText;

  @NonNull
  public final TextInputLayout otherReasonInputLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that bind, after checking every view, is the only way to create an instance.
   */
  private ComplaintSubjectsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull RecyclerView complaintSubjectsRecyclerView,
      @NonNull MaterialButton confirmButton, @NonNull TextInputEditText otherReasonEditText,
      @NonNull TextInputLayout otherReasonInputLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.complaintSubjectsRecyclerView = complaintSubjectsRecyclerView;
    this.confirmButton = confirmButton;
    this.otherReasonEditText = otherReasonEditText;
    this.otherReasonInputLayout = otherReasonInputLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintSubjectsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintSubjectsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the dialog root rather than parent; parent only
    // shapes the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.complaint_subjects_dialog_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ComplaintSubjectsDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw; only complete success reaches the
    // return inside it.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.complaintSubjectsRecyclerView;
      RecyclerView complaintSubjectsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (complaintSubjectsRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog layout's root is not a ConstraintLayout,
      // after all six lookups passed.
      return new ComplaintSubjectsDialogFragmentBinding((ConstraintLayout) rootView, closeImageView,
          complaintSubjectsRecyclerView, confirmButton, otherReasonEditText, otherReasonInputLayout,
          titleTextView);
    }
    // For example, if both confirmButton and titleTextView are missing, the message names only
    // confirmButton because its check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
