/*
 * Holds typed references to the views of one complaint list row, built by inflating
 * R.layout.complaint_list_item or by binding a root inflated elsewhere. bind checks each required
 * view in field order and throws with the first missing id's name, so a returned instance always
 * has every field filled.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

/**
 * All fields are final and non-null once built, so one instance can serve a row for as long as its
 * views exist.
 */
public final class ComplaintListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView complaintCardView;

  @NonNull
  public final TextView createdAtTextView;

  @NonNull
  public final TextView feedbackNoTextView;

  /**
   * Typed as plain View, so any view class under this id passes the lookup; nothing beyond View
   * methods is available through this field.
   */
  @NonNull
  public final View newReplyIndicatorView;

  @NonNull
  public final TextView newReplyReceivedTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final ConstraintLayout topSectionLayout;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private so that bind, after its null checks, is the only path to an instance.
   */
  private ComplaintListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView complaintCardView, @NonNull TextView createdAtTextView,
      @NonNull TextView feedbackNoTextView, @NonNull View newReplyIndicatorView,
      @NonNull TextView newReplyReceivedTextView, @NonNull TextView statusTextView,
      @NonNull ConstraintLayout topSectionLayout, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.complaintCardView = complaintCardView;
    this.createdAtTextView = createdAtTextView;
    this.feedbackNoTextView = feedbackNoTextView;
    this.newReplyIndicatorView = newReplyIndicatorView;
    this.newReplyReceivedTextView = newReplyReceivedTextView;
    this.statusTextView = statusTextView;
    this.topSectionLayout = topSectionLayout;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row root itself rather than parent; parent
    // only supplies layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.complaint_list_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Falling out of this labelled block means a lookup failed; success returns from inside it.
    missingId: {
      id = R.id.complaintCardView;
      MaterialCardView complaintCardView = ViewBindings.findChildViewById(rootView, id);
      if (complaintCardView == null) {
        break missingId;
      }

      id = R.id.createdAtTextView;
      TextView createdAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTextView == null) {
        break missingId;
      }

      id = R.id.feedbackNoTextView;
      TextView feedbackNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNoTextView == null) {
        break missingId;
      }

      id = R.id.newReplyIndicatorView;
      View newReplyIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (newReplyIndicatorView == null) {
        break missingId;
      }

      id = R.id.newReplyReceivedTextView;
      TextView newReplyReceivedTextView = ViewBindings.findChildViewById(rootView, id);
      if (newReplyReceivedTextView == null) {
        break missingId;
      }

      // This id comes from the com.calridex.base module's R class, not the app's. Renaming or
      // removing it there breaks this lookup even if this layout is unchanged.
      id = com.calridex.base.R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.topSectionLayout;
      ConstraintLayout topSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSectionLayout == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row layout's root is not a ConstraintLayout, and
      // it happens only after all eight lookups have succeeded.
      return new ComplaintListItemBinding((ConstraintLayout) rootView, complaintCardView,
          createdAtTextView, feedbackNoTextView, newReplyIndicatorView, newReplyReceivedTextView,
          statusTextView, topSectionLayout, typeTextView);
    }
    // For the status view, the name resolved here is the base module's resource name, since that
    // is the id the failed lookup used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
