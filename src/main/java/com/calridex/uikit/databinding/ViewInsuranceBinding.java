/*
 * Gives typed access to three children of the view_insurance layout: an info image, a TabLayout
 * and the rental days count text. inflate puts the layout into the caller's parent and binds that
 * parent, so getRoot returns the parent. bind checks the IDs in field order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;
import com.google.android.material.tabs.TabLayout;

public final class ViewInsuranceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView icInfoImage;

  @NonNull
  public final TabLayout insuranceTabLayout;

  @NonNull
  public final TextView rentalDaysCountTextView;

  private ViewInsuranceBinding(@NonNull View rootView, @NonNull AppCompatImageView icInfoImage,
      @NonNull TabLayout insuranceTabLayout, @NonNull TextView rentalDaysCountTextView) {
    this.rootView = rootView;
    this.icInfoImage = icInfoImage;
    this.insuranceTabLayout = insuranceTabLayout;
    this.rentalDaysCountTextView = rentalDaysCountTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, since @NonNull does not prevent null being passed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_insurance, parent);
    // parent already holds the inflated views after the previous call, so it is searched as the
    // root.
    return bind(parent);
  }

  @NonNull
  public static ViewInsuranceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icInfoImage;
      AppCompatImageView icInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (icInfoImage == null) {
        break missingId;
      }

      id = R.id.insuranceTabLayout;
      // Needs a TabLayout or subclass under this ID; any other class throws ClassCastException at
      // this assignment.
      TabLayout insuranceTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTabLayout == null) {
        break missingId;
      }

      id = R.id.rentalDaysCountTextView;
      TextView rentalDaysCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalDaysCountTextView == null) {
        break missingId;
      }

      return new ViewInsuranceBinding(rootView, icInfoImage, insuranceTabLayout,
          rentalDaysCountTextView);
    }
    // For example, with only rentalDaysCountTextView absent, the first two lookups pass and the
    // message carries the package:id/rentalDaysCountTextView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
