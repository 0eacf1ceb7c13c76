/*
 * Holds the FrameLayout root of the calendar month view and its one required child, the month name
 * text. Both inflate methods end in bind, which looks up that child. If the child is absent, bind
 * throws a NullPointerException carrying its resource name.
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
 * Binds calendar_month_view. Its single required child id comes from com.calridex.base.R, while
 * the layout comes from this app's R.
 */
public final class CalendarMonthViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vMonthName;

  private CalendarMonthViewBinding(@NonNull FrameLayout rootView, @NonNull TextView vMonthName) {
    this.rootView = rootView;
    this.vMonthName = vMonthName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately so
    // bind receives the month view root.
    View root = inflater.inflate(R.layout.calendar_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With a single lookup, the only way to leave this block early is a missing vMonthName, so the
    // exception always names that id.
    missingId: {
      id = com.calridex.base.R.id.vMonthName;
      TextView vMonthName = ViewBindings.findChildViewById(rootView, id);
      if (vMonthName == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails this cast with ClassCastException
      // even though the child was found.
      return new CalendarMonthViewBinding((FrameLayout) rootView, vMonthName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
