/*
 * Binds the item_extra_service layout: a ConstraintLayout root holding a SwitchCompat and title
 * and subtitle text views. The inflate overloads inflate the layout and forward the root to bind.
 * bind looks the three children up by id in order, then wraps them with the root. The first id not
 * found aborts the lookups and is reported by resource name in a NullPointerException.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class ItemExtraServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a SwitchCompat at runtime; a plain Switch or another class under this id makes the
   * typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SwitchCompat selectServiceSwitch;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemExtraServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat selectServiceSwitch, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.selectServiceSwitch = selectServiceSwitch;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind searches. The parent only
    // provides layout params until the optional addView, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_extra_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is switch, then subtitle, then title, so if the switch is missing that is the
      // one reported, whatever else is absent.
      id = R.id.selectServiceSwitch;
      SwitchCompat selectServiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectServiceSwitch == null) {
        break missingId;
      }

      // This id comes from the com.calridex.base module's resources. The other two ids come from
      // this app's R.
      id = com.calridex.base.R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all three lookups
      // succeeded.
      return new ItemExtraServiceBinding((ConstraintLayout) rootView, selectServiceSwitch,
          subtitleTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
