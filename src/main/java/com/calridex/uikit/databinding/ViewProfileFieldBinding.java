/*
 * Gives typed access to the five child views of the profile field layout, among them a
 * CountryCodePicker and a TextInputEditText. inflate adds the layout's views into a given parent
 * and binds that parent; bind checks the IDs in order and throws, naming the first absent one, if
 * any lookup returns null.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import java.util.Objects;

public final class ViewProfileFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as the CountryCodePicker class from the com.hbb20 package, so the view with ID ccp must
   * be that widget for bind to succeed.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Declared only as View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView fieldTitleTextView;

  @NonNull
  public final TextInputEditText inputFieldEditText;

  private ViewProfileFieldBinding(@NonNull View rootView, @NonNull CountryCodePicker ccp,
      @NonNull View dividerView, @NonNull TextView errorMessageTextView,
      @NonNull TextView fieldTitleTextView, @NonNull TextInputEditText inputFieldEditText) {
    this.rootView = rootView;
    this.ccp = ccp;
    this.dividerView = dividerView;
    this.errorMessageTextView = errorMessageTextView;
    this.fieldTitleTextView = fieldTitleTextView;
    this.inputFieldEditText = inputFieldEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with message "parent"; the inflated views are attached to parent,
    // and the returned binding's root is parent itself.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_profile_field, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileFieldBinding bind(@NonNull View rootView) {
    int id;
    // If errorMessageTextView is missing, ccp and dividerView are found, the break leaves id at
    // R.id.errorMessageTextView, and the two later IDs are not checked.
    missingId: {
      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.fieldTitleTextView;
      TextView fieldTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitleTextView == null) {
        break missingId;
      }

      id = R.id.inputFieldEditText;
      TextInputEditText inputFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputFieldEditText == null) {
        break missingId;
      }

      return new ViewProfileFieldBinding(rootView, ccp, dividerView, errorMessageTextView,
          fieldTitleTextView, inputFieldEditText);
    }
    // Reached only by a break; the resource name of the failing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
