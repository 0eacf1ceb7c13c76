/*
 * Wraps the temp_fonts layout, whose root must be a LinearLayout, exposing only that root and no
 * child views; inflate builds the tree and passes it to bind.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calridex.uikit.R;

public final class TempFontsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TempFontsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempFontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempFontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new LinearLayout itself, which bind needs; parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.temp_fonts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempFontsBinding bind(@NonNull View rootView) {
    // The check runs despite @NonNull, so a null gives an immediate NullPointerException naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TempFontsBinding((LinearLayout) rootView);
  }
}
