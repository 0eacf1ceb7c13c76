/*
 * Binds a LinearLayout-rooted layout with four TextViews and one MaterialCheckBox, exposing each
 * as a final public field. inflate creates the root and passes it to bind, which finds the five
 * children by id in a fixed order and only then calls the private constructor. Every field of a
 * built binding is therefore non-null. If a lookup fails, bind throws instead of returning a
 * partial binding.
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

/**
 * The {@code ViewDailyBinding} class is a binding class for the
 * {@code view_daily.xml} layout file. It provides references to all the root and merge views
 * within the layout, as well as references for any views in the layout that include an {@code android:id} attribute.
 */
public final class ViewDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickupDateTextView;

  @NonNull
  public final TextView pickupLocationTextView;

  @NonNull
  public final TextView returnDateTextView;

  @NonNull
  public final TextView returnLocationTextView;

  @NonNull
  public final MaterialCheckBox returnToSameCityCheckBox;

  private ViewDailyBinding(@NonNull LinearLayout rootView, @NonNull TextView pickupDateTextView,
      @NonNull TextView pickupLocationTextView, @NonNull TextView returnDateTextView,
      @NonNull TextView returnLocationTextView,
      @NonNull MaterialCheckBox returnToSameCityCheckBox) {
    this.rootView = rootView;
    this.pickupDateTextView = pickupDateTextView;
    this.pickupLocationTextView = pickupLocationTextView;
    this.returnDateTextView = returnDateTextView;
    this.returnLocationTextView = returnLocationTextView;
    this.returnToSameCityCheckBox = returnToSameCityCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout params only. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below with id still set to the view that was not found.
    missingId: {
      id = R.id.pickupDateTextView;
      // findChildViewById searches the views under rootView rather than rootView itself. Its
      // result type is inferred from the variable it is assigned to.
      TextView pickupDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateTextView == null) {
        break missingId;
      }

      id = R.id.pickupLocationTextView;
      TextView pickupLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationTextView == null) {
        break missingId;
      }

      id = R.id.returnDateTextView;
      TextView returnDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTextView == null) {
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

      // The cast requires the layout's root to be a LinearLayout; a different root throws
      // ClassCastException.
      return new ViewDailyBinding((LinearLayout) rootView, pickupDateTextView,
          pickupLocationTextView, returnDateTextView, returnLocationTextView,
          returnToSameCityCheckBox);
    }
    // Example: if the two pickup views are found but returnDateTextView is not, id holds
    // R.id.returnDateTextView and the message names that resource in package:type/entry form.
    // Later views are never checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
