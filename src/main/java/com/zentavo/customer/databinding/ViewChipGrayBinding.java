/*
 * Inflates or binds a layout made of one Chip and keeps that Chip as its root. Both inflate
 * overloads end in bind, and the one-argument form passes a null parent and no attaching.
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
 * The {@code ViewChipGrayBinding} class is a binding class for the
 * {@code view_chip_gray.xml} layout file. It provides reference to the
 * {@link com.google.android.material.chip.Chip} view within the
 * layout.
 */
public final class ViewChipGrayBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewChipGrayBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so bind sees the bare root. When
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chip_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipGrayBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChipGrayBinding((Chip) rootView);
  }
}
