/*
 * Wraps the no-internet layout, which exposes no child views, so the binding holds only its
 * FrameLayout root; inflate builds that root detached and adds it to parent only when
 * attachToParent is true.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.uikit.R;

public final class ViewNoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewNoInternetConnectionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoInternetConnectionBinding bind(@NonNull View rootView) {
    // A null argument gives a NullPointerException with message "rootView" before the cast; a
    // non-null root that is not a FrameLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNoInternetConnectionBinding((FrameLayout) rootView);
  }
}
