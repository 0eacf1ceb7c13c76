/*
 * Binds the refund request form: reason, bank name, account holder and IBAN inputs, each with an
 * input layout, labels for the bank, holder and IBAN fields, and a ConstraintLayout named
 * ibanLayout. inflate creates the layout and passes its root to bind, which looks up all twelve
 * views by id in field order and throws on the first one not found. The root must be a
 * LinearLayoutCompat. CreateComplaintFragmentBinding.bind calls this bind for its included refund
 * layout, so this form's requirements also apply when binding that screen.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are final and set only by the private constructor. Each edit text and its TextInputLayout
 * are separate references, each found by its own id.
 */
public final class CreateComplaintRefundRequestLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText accountHolderEditText;

  @NonNull
  public final TextView accountHolderLabelTextView;

  @NonNull
  public final TextInputLayout accountHolderTextInputLayout;

  @NonNull
  public final TextInputEditText bankNameEditText;

  @NonNull
  public final TextView bankNameLabelTextView;

  @NonNull
  public final TextInputLayout bankNameTextInputLayout;

  @NonNull
  public final TextInputEditText ibanEditText;

  @NonNull
  public final TextView ibanLabelTextView;

  @NonNull
  public final ConstraintLayout ibanLayout;

  @NonNull
  public final TextInputLayout ibanTextInputLayout;

  @NonNull
  public final TextInputEditText reasonEditText;

  @NonNull
  public final TextInputLayout reasonTextInputLayout;

  private CreateComplaintRefundRequestLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText accountHolderEditText,
      @NonNull TextView accountHolderLabelTextView,
      @NonNull TextInputLayout accountHolderTextInputLayout,
      @NonNull TextInputEditText bankNameEditText, @NonNull TextView bankNameLabelTextView,
      @NonNull TextInputLayout bankNameTextInputLayout, @NonNull TextInputEditText ibanEditText,
      @NonNull TextView ibanLabelTextView, @NonNull ConstraintLayout ibanLayout,
      @NonNull TextInputLayout ibanTextInputLayout, @NonNull TextInputEditText reasonEditText,
      @NonNull TextInputLayout reasonTextInputLayout) {
    this.rootView = rootView;
    this.accountHolderEditText = accountHolderEditText;
    this.accountHolderLabelTextView = accountHolderLabelTextView;
    this.accountHolderTextInputLayout = accountHolderTextInputLayout;
    this.bankNameEditText = bankNameEditText;
    this.bankNameLabelTextView = bankNameLabelTextView;
    this.bankNameTextInputLayout = bankNameTextInputLayout;
    this.ibanEditText = ibanEditText;
    this.ibanLabelTextView = ibanLabelTextView;
    this.ibanLayout = ibanLayout;
    this.ibanTextInputLayout = ibanTextInputLayout;
    this.reasonEditText = reasonEditText;
    this.reasonTextInputLayout = reasonTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateComplaintRefundRequestLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateComplaintRefundRequestLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method gets back the layout root itself, which bind requires;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.create_complaint_refund_request_layout, parent, false);
    // Passing true needs a non-null parent, as the root is added through parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateComplaintRefundRequestLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.accountHolderEditText;
      // The result is cast to the declared type on assignment. A view with this id but of another
      // class fails with ClassCastException rather than with the missing-view message.
      TextInputEditText accountHolderEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderEditText == null) {
        break missingId;
      }

      id = R.id.accountHolderLabelTextView;
      TextView accountHolderLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderLabelTextView == null) {
        break missingId;
      }

      id = R.id.accountHolderTextInputLayout;
      TextInputLayout accountHolderTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountHolderTextInputLayout == null) {
        break missingId;
      }

      id = R.id.bankNameEditText;
      TextInputEditText bankNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEditText == null) {
        break missingId;
      }

      id = R.id.bankNameLabelTextView;
      TextView bankNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.bankNameTextInputLayout;
      TextInputLayout bankNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ibanEditText;
      TextInputEditText ibanEditText = ViewBindings.findChildViewById(rootView, id);
      if (ibanEditText == null) {
        break missingId;
      }

      id = R.id.ibanLabelTextView;
      TextView ibanLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (ibanLabelTextView == null) {
        break missingId;
      }

      id = R.id.ibanLayout;
      ConstraintLayout ibanLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanLayout == null) {
        break missingId;
      }

      id = R.id.ibanTextInputLayout;
      TextInputLayout ibanTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanTextInputLayout == null) {
        break missingId;
      }

      id = R.id.reasonEditText;
      TextInputEditText reasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.reasonTextInputLayout;
      TextInputLayout reasonTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextInputLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root. When called from
      // CreateComplaintFragmentBinding, the cast applies to the view found under
      // refundRequestLayout.
      return new CreateComplaintRefundRequestLayoutBinding((LinearLayoutCompat) rootView,
          accountHolderEditText, accountHolderLabelTextView, accountHolderTextInputLayout,
          bankNameEditText, bankNameLabelTextView, bankNameTextInputLayout, ibanEditText,
          ibanLabelTextView, ibanLayout, ibanTextInputLayout, reasonEditText,
          reasonTextInputLayout);
    }
    // This line is reached only by a break. For example, if the first six views exist but
    // ibanEditText does not, id still holds R.id.ibanEditText, and getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
