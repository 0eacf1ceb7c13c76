/*
 * Gives typed access to a layout made of a single Chip. The view is inflated without being
 * attached, optionally added to the parent, then checked and wrapped by bind, and getRoot returns
 * it typed as a Chip.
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
 * The {@code ViewChipOrangeWhiteBinding} class is a binding class for the
 * {@code view_chip_orange_white.xml} layout file. It provides reference to the
 * {@link com.google.android.material.chip.Chip} view within the
 * layout.
 */
public final class ViewChipOrangeWhiteBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewChipOrangeWhiteBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipOrangeWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipOrangeWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only contributes layout params. With
    // attachToParent true and a null parent, the addView call fails.
    View root = inflater.inflate(R.layout.view_chip_orange_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipOrangeWhiteBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since the annotation alone does not stop a null argument at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChipOrangeWhiteBinding((Chip) rootView);
  }
}
