/*
 * Binds the item_working_day layout, whose root is a LinearLayout, to typed fields for a day
 * label, a divider and a shifts container. The inflate overloads create the layout detached and
 * pass its root to bind. bind finds the three children in order and throws, naming the first one
 * that is absent.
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

public final class ItemWorkingDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout shiftsLinearLayout;

  private ItemWorkingDayBinding(@NonNull LinearLayout rootView, @NonNull TextView dayTextView,
      @NonNull View dividerView, @NonNull LinearLayout shiftsLinearLayout) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.dividerView = dividerView;
    this.shiftsLinearLayout = shiftsLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkingDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkingDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, addView is called on
    // parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_working_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkingDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first failed lookup, in the order day, divider, shifts, leaves its id in id and jumps to
    // the throw. For example, a layout that lacks only shiftsLinearLayout gets past the first two
    // checks and reports that view.
    missingId: {
      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      // This id comes from com.calridex.base.R, not this app's R. Renaming it in that module
      // breaks this lookup.
      id = com.calridex.base.R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.shiftsLinearLayout;
      LinearLayout shiftsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shiftsLinearLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemWorkingDayBinding((LinearLayout) rootView, dayTextView, dividerView,
          shiftsLinearLayout);
    }
    // Builds the message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
