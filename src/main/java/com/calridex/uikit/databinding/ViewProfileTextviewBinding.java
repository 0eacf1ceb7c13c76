/*
 * Gives typed access to the four child views of the profile text layout, which matches the profile
 * field binding in shape but has a TextView value in place of an edit field and no country picker.
 * inflate attaches the layout to a given parent and binds that parent; bind resolves the four IDs
 * in order and throws on the first one not found.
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

import java.util.Objects;

public final class ViewProfileTextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Plain View type, so the lookup accepts any view class under this ID.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView fieldTitleTextView;

  @NonNull
  public final TextView valueTextView;

  private ViewProfileTextviewBinding(@NonNull View rootView, @NonNull View dividerView,
      @NonNull TextView errorMessageTextView, @NonNull TextView fieldTitleTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.errorMessageTextView = errorMessageTextView;
    this.fieldTitleTextView = fieldTitleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with message "parent"; with a parent, inflate attaches the layout
    // to it and bind then searches that parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_profile_textview, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileTextviewBinding bind(@NonNull View rootView) {
    int id;
    // With valueTextView missing, three lookups succeed, the break leaves id at
    // R.id.valueTextView, and the throw below names it.
    missingId: {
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

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ViewProfileTextviewBinding(rootView, dividerView, errorMessageTextView,
          fieldTitleTextView, valueTextView);
    }
    // Only reached by a break; the integer ID becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
