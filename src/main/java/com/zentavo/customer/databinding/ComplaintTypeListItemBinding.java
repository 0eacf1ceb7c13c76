/*
 * Binds the complaint type row, whose entire layout is a single TextView, so bind has no child
 * lookups and getRoot returns that TextView.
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

public final class ComplaintTypeListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ComplaintTypeListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the TextView itself rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.complaint_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintTypeListItemBinding bind(@NonNull View rootView) {
    // The only check bind makes: with no children to look up, a null root is reported by parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed root is not a TextView; getRoot then returns this
    // same view.
    return new ComplaintTypeListItemBinding((TextView) rootView);
  }
}
