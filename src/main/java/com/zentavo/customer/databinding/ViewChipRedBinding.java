/*
 * Binds the red chip layout, whose root is a Chip and whose binding keeps nothing else; inflate
 * creates the view and bind wraps it.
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
 * The {@code ViewChipRedBinding} class is a binding class for the
 * {@code view_chip_red.xml} layout file. It provides reference to the
 * {@link com.google.android.material.chip.Chip} view within the
 * layout.
 */
public final class ViewChipRedBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewChipRedBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the Chip gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterward keeps a single path into bind, whether or not
    // the view joins parent.
    View root = inflater.inflate(R.layout.view_chip_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipRedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ViewChipRedBinding((Chip) rootView);
  }
}
