/*
 * Wraps a layout whose top view is a Chip and which needs no child lookups; the binding holds just
 * that root. Both inflate overloads end in bind, which checks for null and casts.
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

public final class ViewChipBlueBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewChipBlueBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The chip is inflated unattached and then
   * added, so bind receives the chip rather than the parent.
   */
  @NonNull
  public static ViewChipBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chip_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipBlueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChipBlueBinding((Chip) rootView);
  }
}
