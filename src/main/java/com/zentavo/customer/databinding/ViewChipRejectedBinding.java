/*
 * Holds the Chip that forms the whole rejected-chip layout. Callers either inflate it, optionally
 * attaching it to a parent, or bind an existing view, and both routes construct the binding in
 * bind.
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

/**
 * The {@code ViewChipRejectedBinding} class is a binding class for the
 * {@code view_chip_rejected.xml} layout file. It provides reference to the
 * {@link com.google.android.material.chip.Chip} view within the
 * layout.
 */
public final class ViewChipRejectedBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewChipRejectedBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Adding the root to it happens in the next step
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_chip_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipRejectedBinding bind(@NonNull View rootView) {
    // Guards against null because @NonNull is only a compile-time hint; the cast below then
    // requires a Chip.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChipRejectedBinding((Chip) rootView);
  }
}
