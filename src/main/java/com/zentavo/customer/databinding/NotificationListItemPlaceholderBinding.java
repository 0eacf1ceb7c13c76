/*
 * Wraps an inflated notification placeholder row whose root is a MaterialCardView, and exposes its
 * body, timestamp and title text views as final fields. Either inflate overload builds the row
 * from its layout and then calls bind, or a caller can pass an already inflated view straight to
 * bind. bind looks up each required child by id and either returns a fully set binding or throws,
 * so a returned binding never holds a null view.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class NotificationListItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView notificationBodyTextView;

  @NonNull
  public final TextView notificationTimestampTextView;

  @NonNull
  public final TextView notificationTitleTextView;

  private NotificationListItemPlaceholderBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView notificationBodyTextView,
      @NonNull TextView notificationTimestampTextView,
      @NonNull TextView notificationTitleTextView) {
    this.rootView = rootView;
    this.notificationBodyTextView = notificationBodyTextView;
    this.notificationTimestampTextView = notificationTimestampTextView;
    this.notificationTitleTextView = notificationTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row root rather than the parent, which
    // here only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.notification_list_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id it searched
    // for, so only failure reaches the code after the block. Lookups run in body, timestamp, title
    // order: if timestamp and title are both missing, the message names the timestamp id.
    missingId: {
      id = R.id.notificationBodyTextView;
      TextView notificationBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBodyTextView == null) {
        break missingId;
      }

      id = R.id.notificationTimestampTextView;
      TextView notificationTimestampTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimestampTextView == null) {
        break missingId;
      }

      id = R.id.notificationTitleTextView;
      TextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a MaterialCardView.
      return new NotificationListItemPlaceholderBinding((MaterialCardView) rootView,
          notificationBodyTextView, notificationTimestampTextView, notificationTitleTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
