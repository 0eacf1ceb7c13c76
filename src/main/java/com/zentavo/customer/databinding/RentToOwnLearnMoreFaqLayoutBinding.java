/*
 * Wraps the inflated rent_to_own_learn_more_faq_layout. Both inflate overloads hand the new view
 * to bind, which casts it to TextView and keeps it as the root that getRoot returns.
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

/**
 * Binding for a layout whose root is a single TextView, so it holds no child fields.
 */
public final class RentToOwnLearnMoreFaqLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RentToOwnLearnMoreFaqLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnLearnMoreFaqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnLearnMoreFaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below does the
    // attach and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.rent_to_own_learn_more_faq_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnLearnMoreFaqLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null view fail at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RentToOwnLearnMoreFaqLayoutBinding((TextView) rootView);
  }
}
