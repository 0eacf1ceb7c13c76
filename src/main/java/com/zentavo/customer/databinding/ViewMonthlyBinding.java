/*
 * Holds typed references to the six id-bearing children of the monthly layout and to its
 * LinearLayout root. bind looks up each child by id in a fixed order and builds the holder only
 * when all of them are found. The first id that is absent ends the search, and the exception names
 * that view's resource. inflate always inflates detached and then adds the view itself when asked.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;

public final class ViewMonthlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Slider monthsSlider;

  @NonNull
  public final TextView monthsTextView;

  @NonNull
  public final TextView pickupDateTextView;

  @NonNull
  public final TextView pickupLocationTextView;

  @NonNull
  public final TextView returnLocationTextView;

  @NonNull
  public final MaterialCheckBox returnToSameCityCheckBox;

  private ViewMonthlyBinding(@NonNull LinearLayout rootView, @NonNull Slider monthsSlider,
      @NonNull TextView monthsTextView, @NonNull TextView pickupDateTextView,
      @NonNull TextView pickupLocationTextView, @NonNull TextView returnLocationTextView,
      @NonNull MaterialCheckBox returnToSameCityCheckBox) {
    this.rootView = rootView;
    this.monthsSlider = monthsSlider;
    this.monthsTextView = monthsTextView;
    this.pickupDateTextView = pickupDateTextView;
    this.pickupLocationTextView = pickupLocationTextView;
    this.returnLocationTextView = returnLocationTextView;
    this.returnToSameCityCheckBox = returnToSameCityCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.view_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthlyBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that the error after the block names the exact view
    // that was missing.
    int id;
    // A labelled block lets each failed lookup jump straight to the error path, skipping
    // construction.
    missingId: {
      id = R.id.monthsSlider;
      // findChildViewById returns null when no descendant has this id. The result is cast to
      // Slider on assignment, so a view of another type with this id would throw
      // ClassCastException.
      Slider monthsSlider = ViewBindings.findChildViewById(rootView, id);
      if (monthsSlider == null) {
        break missingId;
      }

      id = R.id.monthsTextView;
      TextView monthsTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthsTextView == null) {
        break missingId;
      }

      id = R.id.pickupDateTextView;
      TextView pickupDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateTextView == null) {
        break missingId;
      }

      id = R.id.pickupLocationTextView;
      TextView pickupLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationTextView == null) {
        break missingId;
      }

      id = R.id.returnLocationTextView;
      TextView returnLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (returnLocationTextView == null) {
        break missingId;
      }

      id = R.id.returnToSameCityCheckBox;
      MaterialCheckBox returnToSameCityCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (returnToSameCityCheckBox == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast assumes the layout root is a
      // LinearLayout.
      return new ViewMonthlyBinding((LinearLayout) rootView, monthsSlider, monthsTextView,
          pickupDateTextView, pickupLocationTextView, returnLocationTextView,
          returnToSameCityCheckBox);
    }
    // getResourceName turns the numeric id back into its type/name form. For example, if the
    // fourth lookup failed, the message would name the id/pickupLocationTextView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
