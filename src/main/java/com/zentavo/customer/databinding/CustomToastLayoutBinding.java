/*
 * Gives typed access to the views of the custom toast layout. The inflate overloads create the
 * layout and hand its root to bind, which looks up the icon and the message text by ID and builds
 * the binding. The root must be a ConstraintLayout, because bind casts it twice: once as the root
 * and once as layoutContainer.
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

public final class CustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Same object as the one getRoot returns, so changes made through either reference affect the
   * one view.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView messageTextView;

  private CustomToastLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.layoutContainer = layoutContainer;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastLayoutBinding bind(@NonNull View rootView) {
    // If either lookup fails, id still holds that view's ID when control reaches the throw.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new CustomToastLayoutBinding((ConstraintLayout) rootView, iconImageView,
          layoutContainer, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing either ID fails here at bind time, before any binding with a null field
    // could exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
