/*
 * Wraps the item_cancel_reason layout, whose root is a LinearLayout, and holds its one required
 * TextView. Both inflate overloads lead to bind, which looks the TextView up under the root and
 * either builds the binding or throws a NullPointerException naming the missing ID.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class ItemCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelReasonTextView;

  private ItemCancelReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelReasonTextView) {
    this.rootView = rootView;
    this.cancelReasonTextView = cancelReasonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent, and addView then attaches it, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReasonBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.cancelReasonTextView;
      TextView cancelReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonTextView == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root, because any other View class fails this
      // cast with ClassCastException.
      return new ItemCancelReasonBinding((LinearLayout) rootView, cancelReasonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
