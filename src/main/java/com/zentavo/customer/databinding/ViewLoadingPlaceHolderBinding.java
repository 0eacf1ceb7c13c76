/*
 * Wraps the loading placeholder layout, whose root LinearLayout is also its one exposed view.
 * inflate builds the tree and bind casts the root, so both fields point to the same object.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentavo.customer.R;

public final class ViewLoadingPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingPlaceHolderLinearLayout;

  private ViewLoadingPlaceHolderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingPlaceHolderLinearLayout) {
    this.rootView = rootView;
    this.loadingPlaceHolderLinearLayout = loadingPlaceHolderLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false uses the parent only for layout parameters. The view is then
    // added by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading_place_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingPlaceHolderBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here; a root of another type fails at this cast with
    // ClassCastException.
    LinearLayout loadingPlaceHolderLinearLayout = (LinearLayout) rootView;

    return new ViewLoadingPlaceHolderBinding((LinearLayout) rootView,
        loadingPlaceHolderLinearLayout);
  }
}
