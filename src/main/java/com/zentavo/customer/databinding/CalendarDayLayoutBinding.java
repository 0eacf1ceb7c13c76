/*
 * Wraps the calendar day layout, whose root is a FrameLayout, and keeps direct references to its
 * three required children: a continuous background, a round background and the day text. Callers
 * either inflate the layout through one of the two inflate methods or hand an existing root to
 * bind, and both paths end in bind. bind finds each child by id and builds the instance through
 * the private constructor. The fields are final and set once, so they reflect the view tree as it
 * was at bind time.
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

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View continuousBackgroundView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final View roundBackgroundView;

  private CalendarDayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View continuousBackgroundView, @NonNull TextView dayText,
      @NonNull View roundBackgroundView) {
    this.rootView = rootView;
    this.continuousBackgroundView = continuousBackgroundView;
    this.dayText = dayText;
    this.roundBackgroundView = roundBackgroundView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but never attached there, so it only shapes the root's
    // layout params. Attaching happens on the next line, so bind always receives the layout's own
    // root and not the parent; when attachToParent is true, parent must be non-null for addView to
    // work.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labelled block exits on the first child that cannot be found and leaves id holding that
    // child's id. Lookups run in a fixed order, so if dayText and roundBackgroundView are both
    // absent, the message names dayText.
    missingId: {
      id = R.id.continuousBackgroundView;
      View continuousBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (continuousBackgroundView == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.roundBackgroundView;
      View roundBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (roundBackgroundView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new CalendarDayLayoutBinding((FrameLayout) rootView, continuousBackgroundView,
          dayText, roundBackgroundView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
