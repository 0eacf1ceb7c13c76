/*
 * Binds the item_area layout, an image and a text, to typed fields. Either inflate overload leads
 * to bind. bind finds the two children by id in order and returns the binding, or throws naming
 * the first missing view.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class ItemAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatImageView in the layout. Another view class with this id fails when bind
   * assigns it.
   */
  @NonNull
  public final AppCompatImageView areaImageView;

  @NonNull
  public final TextView areaTextView;

  private ItemAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView areaImageView, @NonNull TextView areaTextView) {
    this.rootView = rootView;
    this.areaImageView = areaImageView;
    this.areaTextView = areaTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it is not attached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_area, parent, false);
    // parent is nullable in the signature but must be non-null when attachToParent is true, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.areaImageView;
      AppCompatImageView areaImageView = ViewBindings.findChildViewById(rootView, id);
      if (areaImageView == null) {
        break missingId;
      }

      id = R.id.areaTextView;
      TextView areaTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaTextView == null) {
        break missingId;
      }

      // Reached only when both views exist. The root is cast to ConstraintLayout, which throws if
      // the root is another type.
      return new ItemAreaBinding((ConstraintLayout) rootView, areaImageView, areaTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
