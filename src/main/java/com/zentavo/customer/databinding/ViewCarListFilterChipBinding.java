/*
 * Wraps a layout whose top element is itself a Chip, so the binding holds only that root and looks
 * up no children. inflate builds the view and hands the root to bind, which rejects null and casts
 * to Chip.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentavo.customer.R;
import com.google.android.material.chip.Chip;

public final class ViewCarListFilterChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewCarListFilterChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarListFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarListFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_car_list_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is nothing to look up, so the only failures are a null rootView, reported as a
   * NullPointerException with the message rootView, and a view that is not a Chip, which fails the
   * cast with ClassCastException.
   */
  @NonNull
  public static ViewCarListFilterChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCarListFilterChipBinding((Chip) rootView);
  }
}
