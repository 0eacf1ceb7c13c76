/*
 * Holds the FrameLayout root of the calendar day view and its three required children: the day
 * name text and the left and right half backgrounds. Both inflate methods lead into bind, which
 * resolves each child and throws on the first one it cannot find, naming it.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

/**
 * Binds calendar_day_view. The layout comes from this app's R, but the child ids come from
 * com.calridex.base.R, so that library must define them.
 */
public final class CalendarDayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vDayName;

  @NonNull
  public final View vHalfLeftBg;

  @NonNull
  public final View vHalfRightBg;

  private CalendarDayViewBinding(@NonNull FrameLayout rootView, @NonNull TextView vDayName,
      @NonNull View vHalfLeftBg, @NonNull View vHalfRightBg) {
    this.rootView = rootView;
    this.vDayName = vDayName;
    this.vHalfLeftBg = vHalfLeftBg;
    this.vHalfRightBg = vHalfRightBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step, so bind always
    // gets the day view's root and not the parent.
    View root = inflater.inflate(R.layout.calendar_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order vDayName, vHalfLeftBg, vHalfRightBg, and the first null exits with
    // id still set to that child's id. For example, if only vHalfRightBg is missing, the exception
    // names vHalfRightBg.
    missingId: {
      id = com.calridex.base.R.id.vDayName;
      TextView vDayName = ViewBindings.findChildViewById(rootView, id);
      if (vDayName == null) {
        break missingId;
      }

      id = com.calridex.base.R.id.vHalfLeftBg;
      View vHalfLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (vHalfLeftBg == null) {
        break missingId;
      }

      id = com.calridex.base.R.id.vHalfRightBg;
      View vHalfRightBg = ViewBindings.findChildViewById(rootView, id);
      if (vHalfRightBg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails at this cast with ClassCastException after all
      // three children were found.
      return new CalendarDayViewBinding((FrameLayout) rootView, vDayName, vHalfLeftBg,
          vHalfRightBg);
    }
    // The message shows the id's resource name rather than its number, which makes the missing
    // child identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
