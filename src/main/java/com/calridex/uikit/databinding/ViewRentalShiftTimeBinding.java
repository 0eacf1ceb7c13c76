/*
 * Binds the four text views of the view_rental_shift_time layout to typed fields. inflate attaches
 * the layout directly into the given parent and then binds against that parent, so getRoot returns
 * the parent. bind looks up location, shift, time and title in that order. It throws on the first
 * view that is absent, naming its resource id.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;

public final class ViewRentalShiftTimeBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the parent the layout was added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView shiftTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  private ViewRentalShiftTimeBinding(@NonNull View rootView, @NonNull TextView locationTextView,
      @NonNull TextView shiftTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.locationTextView = locationTextView;
    this.shiftTextView = shiftTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRentalShiftTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent and parent becomes the bound root, so a null parent
    // leaves nothing to inflate into or search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_rental_shift_time, parent);
    // Searching from parent works because the two-argument inflate has already placed the layout's
    // views under it.
    return bind(parent);
  }

  @NonNull
  public static ViewRentalShiftTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a null lookup the break leaves id holding that view's id, and the code after the block
    // turns it into a readable resource name for the exception.
    missingId: {
      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.shiftTextView;
      TextView shiftTextView = ViewBindings.findChildViewById(rootView, id);
      if (shiftTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewRentalShiftTimeBinding(rootView, locationTextView, shiftTextView, timeTextView,
          titleTextView);
    }
    // For example, if timeTextView is missing, the earlier two lookups succeeded and the message
    // names the timeTextView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
