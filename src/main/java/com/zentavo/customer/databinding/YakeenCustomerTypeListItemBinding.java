/*
 * Wraps the yakeen_customer_type_list_item layout, whose root is a single TextView, so getRoot is
 * the only view and is already typed as a TextView. inflate builds the view, then bind wraps it.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentavo.customer.R;

public final class YakeenCustomerTypeListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private YakeenCustomerTypeListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static YakeenCustomerTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YakeenCustomerTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the root passed to bind is always the TextView;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.yakeen_customer_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YakeenCustomerTypeListItemBinding bind(@NonNull View rootView) {
    // Checks for null explicitly even though the parameter is @NonNull, and fails with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TextView.
    return new YakeenCustomerTypeListItemBinding((TextView) rootView);
  }
}
