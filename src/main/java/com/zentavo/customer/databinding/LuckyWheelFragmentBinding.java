/*
 * Binds the wheel screen layout, whose root is a ConstraintLayout, to four images, a try-now
 * button and a nested ConstraintLayout. The inflate methods inflate the layout and call bind,
 * which also accepts a root inflated elsewhere. bind searches for each child by ID in a fixed
 * order and throws with the resource name of the first one that is absent. A returned binding
 * therefore has every field set.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class LuckyWheelFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton tryNowButton;

  @NonNull
  public final ImageView wheelImageView;

  /**
   * A second ConstraintLayout, found by ID under the root. It is a different object from rootView,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout wheelLayout;

  @NonNull
  public final ImageView wheelSloganImageView;

  @NonNull
  public final ImageView wheelSwipeImageView;

  /**
   * Private, so only bind creates instances, after all six children have been found.
   */
  private LuckyWheelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull MaterialButton tryNowButton,
      @NonNull ImageView wheelImageView, @NonNull ConstraintLayout wheelLayout,
      @NonNull ImageView wheelSloganImageView, @NonNull ImageView wheelSwipeImageView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.tryNowButton = tryNowButton;
    this.wheelImageView = wheelImageView;
    this.wheelLayout = wheelLayout;
    this.wheelSloganImageView = wheelSloganImageView;
    this.wheelSwipeImageView = wheelSwipeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyWheelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent to create its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyWheelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the returned view even when attaching, while a non-null
    // parent supplies layout params.
    View root = inflater.inflate(R.layout.lucky_wheel_fragment, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyWheelFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.tryNowButton;
      MaterialButton tryNowButton = ViewBindings.findChildViewById(rootView, id);
      if (tryNowButton == null) {
        break missingId;
      }

      id = R.id.wheelImageView;
      ImageView wheelImageView = ViewBindings.findChildViewById(rootView, id);
      if (wheelImageView == null) {
        break missingId;
      }

      id = R.id.wheelLayout;
      // The cast to ConstraintLayout means that a different layout class carrying this ID throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout wheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelLayout == null) {
        break missingId;
      }

      id = R.id.wheelSloganImageView;
      ImageView wheelSloganImageView = ViewBindings.findChildViewById(rootView, id);
      if (wheelSloganImageView == null) {
        break missingId;
      }

      // Checked last, so the swipe image is reported missing only when the other five children
      // were all found.
      id = R.id.wheelSwipeImageView;
      ImageView wheelSwipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (wheelSwipeImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this unchecked cast to succeed.
      return new LuckyWheelFragmentBinding((ConstraintLayout) rootView, closeImageView, tryNowButton,
          wheelImageView, wheelLayout, wheelSloganImageView, wheelSwipeImageView);
    }
    // id holds the ID of the lookup that broke out. Example: a missing wheelImageView yields a
    // message ending in id/wheelImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
