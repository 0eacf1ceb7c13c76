/*
 * Wraps the four-digit entry layout: inflate loads it, optionally adds it to a parent, and hands
 * the root to bind. bind looks up the four CustomEditText children by id and either returns a
 * binding holding them with the root, or throws naming the first id it could not find.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;
import com.calridex.uikit.widget.CustomEditText;

public final class CustomOtpViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText edtFirstDigit;

  @NonNull
  public final CustomEditText edtFourthDigit;

  @NonNull
  public final CustomEditText edtSecondDigit;

  @NonNull
  public final CustomEditText edtThirdDigit;

  private CustomOtpViewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText edtFirstDigit, @NonNull CustomEditText edtFourthDigit,
      @NonNull CustomEditText edtSecondDigit, @NonNull CustomEditText edtThirdDigit) {
    this.rootView = rootView;
    this.edtFirstDigit = edtFirstDigit;
    this.edtFourthDigit = edtFourthDigit;
    this.edtSecondDigit = edtSecondDigit;
    this.edtThirdDigit = edtThirdDigit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomOtpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomOtpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time even when attaching, so the parent only supplies layout
    // params and bind gets the layout's own root; if attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_otp_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomOtpViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.edt_first_digit;
      CustomEditText edtFirstDigit = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstDigit == null) {
        break missingId;
      }

      // Lookups run first, fourth, second, third, so a layout missing both the second and fourth
      // digits reports only edt_fourth_digit.
      id = R.id.edt_fourth_digit;
      CustomEditText edtFourthDigit = ViewBindings.findChildViewById(rootView, id);
      if (edtFourthDigit == null) {
        break missingId;
      }

      id = R.id.edt_second_digit;
      CustomEditText edtSecondDigit = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondDigit == null) {
        break missingId;
      }

      id = R.id.edt_third_digit;
      CustomEditText edtThirdDigit = ViewBindings.findChildViewById(rootView, id);
      if (edtThirdDigit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new CustomOtpViewBinding((LinearLayout) rootView, edtFirstDigit, edtFourthDigit,
          edtSecondDigit, edtThirdDigit);
    }
    // Reached only through a break, so id is the first missing view; its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
