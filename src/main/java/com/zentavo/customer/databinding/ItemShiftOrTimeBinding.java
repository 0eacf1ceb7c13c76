/*
 * Binds the item_shift_or_time layout, a LinearLayout holding one text view: inflate builds it,
 * and bind finds that single child or throws, naming its id.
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

public final class ItemShiftOrTimeBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shiftsOrTimeTextView;

  private ItemShiftOrTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shiftsOrTimeTextView) {
    this.rootView = rootView;
    this.shiftsOrTimeTextView = shiftsOrTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShiftOrTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShiftOrTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the row; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_shift_or_time, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShiftOrTimeBinding bind(@NonNull View rootView) {
    int id;
    // One lookup means one possible failure, so the message below can only name
    // shiftsOrTimeTextView.
    missingId: {
      id = R.id.shiftsOrTimeTextView;
      TextView shiftsOrTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shiftsOrTimeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemShiftOrTimeBinding((LinearLayout) rootView, shiftsOrTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
