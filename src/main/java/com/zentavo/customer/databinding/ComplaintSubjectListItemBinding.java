/*
 * Binds the three views of one complaint subject row from R.layout.complaint_subject_list_item.
 * bind checks each in field order and throws naming the first missing id, so a returned instance
 * has every field set.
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

public final class ComplaintSubjectListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedIconImageView;

  @NonNull
  public final TextView complaintSubjectTextView;

  /**
   * Typed as plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View lineSeparatorView;

  private ComplaintSubjectListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedIconImageView, @NonNull TextView complaintSubjectTextView,
      @NonNull View lineSeparatorView) {
    this.rootView = rootView;
    this.checkedIconImageView = checkedIconImageView;
    this.complaintSubjectTextView = complaintSubjectTextView;
    this.lineSeparatorView = lineSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintSubjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintSubjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row root rather than parent, which keeps bind's
    // argument the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.complaint_subject_list_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintSubjectListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed check breaks to the throw after this block; only full success reaches the return
    // inside it.
    missingId: {
      id = R.id.checkedIconImageView;
      ImageView checkedIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedIconImageView == null) {
        break missingId;
      }

      id = R.id.complaintSubjectTextView;
      TextView complaintSubjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (complaintSubjectTextView == null) {
        break missingId;
      }

      id = R.id.lineSeparatorView;
      View lineSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparatorView == null) {
        break missingId;
      }

      // Throws ClassCastException if the row layout's root is not a ConstraintLayout.
      return new ComplaintSubjectListItemBinding((ConstraintLayout) rootView, checkedIconImageView,
          complaintSubjectTextView, lineSeparatorView);
    }
    // For example, if checkedIconImageView is missing, the message ends with
    // id/checkedIconImageView and the later two views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
