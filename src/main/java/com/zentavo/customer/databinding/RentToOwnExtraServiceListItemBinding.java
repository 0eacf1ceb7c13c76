/*
 * Binds one row of the rent_to_own_extra_service_list_item layout: a switch plus title and
 * subtitle text, under a ConstraintLayout root. inflate creates the row and calls bind, and bind
 * looks up the switch, the subtitle and then the title. Unlike the other two, the subtitle is
 * found by an id from a different resource class. bind throws as soon as one id is missing.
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

public final class RentToOwnExtraServiceListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * SwitchCompat from AppCompat, looked up under this module's selectServiceSwitch id.
   */
  @NonNull
  public final SwitchCompat selectServiceSwitch;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private RentToOwnExtraServiceListItemBinding(@NonNull ConstraintLayout rootView,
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
  public static RentToOwnExtraServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnExtraServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the row is added to parent below, so a null
    // parent then fails on addView.
    View root = inflater.inflate(R.layout.rent_to_own_extra_service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnExtraServiceListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // The lookup order fixes which id is reported when several are missing: the switch first, then
    // the subtitle, then the title.
    missingId: {
      id = R.id.selectServiceSwitch;
      SwitchCompat selectServiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectServiceSwitch == null) {
        break missingId;
      }

      // The subtitle lookup uses the id declared in com.calridex.base.R, not this module's R. The
      // view in the layout must carry that library's subtitleTextView id.
      id = com.calridex.base.R.id.subtitleTextView;
      // Found among rootView's children the same way as the other views; only the id constant
      // differs.
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // id switches back to this module's R, so a missing title is reported under this module's
      // name for it.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RentToOwnExtraServiceListItemBinding((ConstraintLayout) rootView,
          selectServiceSwitch, subtitleTextView, titleTextView);
    }
    // When the subtitle is the missing view, the resource name comes from the other library's
    // resources, not from this module.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
