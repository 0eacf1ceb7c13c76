/*
 * Wraps a layout whose root is a single Chip: inflate builds the view and hands it to bind, which
 * checks it and stores it as the root that getRoot returns. No child views are looked up.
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
 * The {@code ViewChipDarkBlueBinding} class is a binding class for the
 * {@code view_chip_dark_blue.xml} layout file. It provides reference to the
 * {@link com.google.android.material.chip.Chip} view within the
 * layout.
 */
public final class ViewChipDarkBlueBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewChipDarkBlueBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipDarkBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipDarkBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from it.
    // Attaching is then done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chip_dark_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipDarkBlueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a Chip.
    return new ViewChipDarkBlueBinding((Chip) rootView);
  }
}
