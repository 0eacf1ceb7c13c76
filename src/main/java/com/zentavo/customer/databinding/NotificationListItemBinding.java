/*
 * Binds the notification row layout, whose root is a ConstraintLayout, to its card, its title,
 * body and date text views, and an indicator view. The inflate methods inflate the layout and hand
 * the root to bind. bind checks the five children in a fixed order and throws on the first one
 * that is absent, naming it by resource name. A returned binding therefore has every field filled.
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

public final class NotificationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final MaterialCardView contentCardView;

  @NonNull
  public final TextView createdAtTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as plain View, so any view class with this ID passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View unseenIndicatorView;

  /**
   * Private, so instances come only from bind, with all children already found.
   */
  private NotificationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull MaterialCardView contentCardView,
      @NonNull TextView createdAtTextView, @NonNull TextView titleTextView,
      @NonNull View unseenIndicatorView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.contentCardView = contentCardView;
    this.createdAtTextView = createdAtTextView;
    this.titleTextView = titleTextView;
    this.unseenIndicatorView = unseenIndicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root. A non-null parent still supplies layout
    // params, and attaching is done by hand.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.contentCardView;
      // Must be a MaterialCardView or a subclass of it. A plain CardView with this ID fails the
      // cast.
      MaterialCardView contentCardView = ViewBindings.findChildViewById(rootView, id);
      if (contentCardView == null) {
        break missingId;
      }

      id = R.id.createdAtTextView;
      TextView createdAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unseenIndicatorView;
      View unseenIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (unseenIndicatorView == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new NotificationListItemBinding((ConstraintLayout) rootView, bodyTextView,
          contentCardView, createdAtTextView, titleTextView, unseenIndicatorView);
    }
    // Example: if the first four children are found but unseenIndicatorView is not, the message
    // ends in id/unseenIndicatorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
