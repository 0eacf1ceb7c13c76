/*
 * Binds item_car_property, a ConstraintLayout root with three required children: an ImageView and
 * two TextViews. bind finds them in declaration order, the first two by this app's IDs and the
 * last by an ID from com.calridex.base.R. It then builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class ItemCarPropertyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPropertyImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  /**
   * Private, so instances come only from bind after all three views are found.
   */
  private ItemCarPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icPropertyImageView, @NonNull TextView titleTextView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.icPropertyImageView = icPropertyImageView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView attaches it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarPropertyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Any null lookup exits this block; if titleTextView and valueTextView are both missing, only
    // titleTextView is named, because valueTextView is never searched.
    missingId: {
      id = R.id.icPropertyImageView;
      ImageView icPropertyImageView = ViewBindings.findChildViewById(rootView, id);
      if (icPropertyImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This ID comes from com.calridex.base.R, unlike the two above.
      id = com.calridex.base.R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // rootView must be this layout's ConstraintLayout root, since any other View class fails the
      // cast.
      return new ItemCarPropertyBinding((ConstraintLayout) rootView, icPropertyImageView,
          titleTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
