/*
 * Binds the view_features layout, whose one looked-up child is containerLinearLayout. inflate adds
 * the layout into the caller's parent and binds that parent, and bind throws a
 * NullPointerException with the resource name if the child is absent.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;

public final class ViewFeaturesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerLinearLayout;

  private ViewFeaturesBinding(@NonNull View rootView,
      @NonNull LinearLayout containerLinearLayout) {
    this.rootView = rootView;
    this.containerLinearLayout = containerLinearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent because a non-null root is passed; parent, not the inflated view, is then
    // bound.
    inflater.inflate(R.layout.view_features, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFeaturesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerLinearLayout;
      // A view with this ID that is not a LinearLayout throws ClassCastException here instead of
      // returning null.
      LinearLayout containerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLinearLayout == null) {
        break missingId;
      }

      return new ViewFeaturesBinding(rootView, containerLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
