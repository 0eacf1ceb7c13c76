/*
 * Turns the orange chip layout into a binding whose only reference is its Chip root. The binding
 * is reached either through inflate, which delegates to bind, or through bind on a view that is
 * already inflated.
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
 * The {@code ViewChipOrangeBinding} class is a binding class for the
 * {@code view_chip_orange.xml} layout file. It provides reference to the
 * {@link com.google.android.material.chip.Chip} view within the
 * layout.
 */
public final class ViewChipOrangeBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewChipOrangeBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root even though attaching is
    // deferred to addView below.
    View root = inflater.inflate(R.layout.view_chip_orange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipOrangeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than Chip makes this cast throw ClassCastException instead of
    // returning a binding.
    return new ViewChipOrangeBinding((Chip) rootView);
  }
}
