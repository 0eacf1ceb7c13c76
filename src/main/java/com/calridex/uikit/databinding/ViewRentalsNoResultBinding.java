/*
 * Binds the view_rentals_no_result layout, whose root must be a FrameLayout, and exposes its
 * single carSearchButton. The inflater itself never attaches the view. The root is added to the
 * parent afterwards only when asked, and is then handed to bind.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;
import com.google.android.material.button.MaterialButton;

public final class ViewRentalsNoResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton carSearchButton;

  private ViewRentalsNoResultBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton carSearchButton) {
    this.rootView = rootView;
    this.carSearchButton = carSearchButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRentalsNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRentalsNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can build layout params for the
    // root from it, while attaching is left to addView below. For that reason, attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rentals_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRentalsNoResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.carSearchButton;
      MaterialButton carSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (carSearchButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view that is not a FrameLayout.
      return new ViewRentalsNoResultBinding((FrameLayout) rootView, carSearchButton);
    }
    // This line is reached only when carSearchButton is absent, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
