/*
 * Binds a layout whose root is a LinearLayout and exposes it both as the root and as
 * parentContainer, so bind only checks for null and casts.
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

public final class CalendarWeekViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentContainer;

  private CalendarWeekViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentContainer) {
    this.rootView = rootView;
    this.parentContainer = parentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_week_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekViewBinding bind(@NonNull View rootView) {
    // No child ids are looked up, so a null root is the only failure bind names.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // parentContainer is the root itself, so views added to it become direct children of
    // getRoot(); a root that is not a LinearLayout fails this cast.
    LinearLayout parentContainer = (LinearLayout) rootView;

    return new CalendarWeekViewBinding((LinearLayout) rootView, parentContainer);
  }
}
