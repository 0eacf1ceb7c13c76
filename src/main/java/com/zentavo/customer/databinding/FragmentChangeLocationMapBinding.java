/*
 * Binds the fragment_change_location_map layout to one object whose final fields point at each of
 * its id'd views. The inflate overloads create the layout without attaching it, attach it only on
 * request, and always finish in bind. bind checks the nine required ids in declaration order and
 * stops at the first one it cannot find, throwing a NullPointerException that names it. A returned
 * instance therefore holds a full set of views, and getRoot gives back the RelativeLayout they
 * were found under.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentChangeLocationMapBinding implements ViewBinding {
  /**
   * Kept as the layout's root; it is not among the looked-up fields because the lookups search
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final MaterialCardView bottomCardView;

  @NonNull
  public final AppCompatImageView centerImageView;

  @NonNull
  public final View cityDivider;

  @NonNull
  public final TextView cityHeaderTextView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final MaterialButton confirmNewLocationButton;

  @NonNull
  public final TextView currentAddressTextView;

  @NonNull
  public final AppCompatImageView currentLocationImageView;

  /**
   * Only bind calls this, and only with values it has already checked for null, so each public
   * field is set once and never changes.
   */
  private FragmentChangeLocationMapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull MaterialCardView bottomCardView,
      @NonNull AppCompatImageView centerImageView, @NonNull View cityDivider,
      @NonNull TextView cityHeaderTextView, @NonNull TextView cityTextView,
      @NonNull MaterialButton confirmNewLocationButton,
      @NonNull TextView currentAddressTextView,
      @NonNull AppCompatImageView currentLocationImageView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.bottomCardView = bottomCardView;
    this.centerImageView = centerImageView;
    this.cityDivider = cityDivider;
    this.cityHeaderTextView = cityHeaderTextView;
    this.cityTextView = cityTextView;
    this.confirmNewLocationButton = confirmNewLocationButton;
    this.currentAddressTextView = currentAddressTextView;
    this.currentLocationImageView = currentLocationImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout return type narrows the interface's View so callers can use it without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentChangeLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root then lacks LayoutParams
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the next step decides attachment, and bind below always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_change_location_map, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with all nine ids beneath it; a missing id throws
   * NullPointerException, and a root of another type throws ClassCastException at the final cast.
   */
  @NonNull
  public static FragmentChangeLocationMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before each lookup, so after a break it names the view that was absent; e.g. if
    // cityDivider is missing, the first three lookups succeed and id holds R.id.cityDivider.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bottomCardView;
      MaterialCardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.centerImageView;
      AppCompatImageView centerImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.cityDivider;
      View cityDivider = ViewBindings.findChildViewById(rootView, id);
      if (cityDivider == null) {
        break missingId;
      }

      id = R.id.cityHeaderTextView;
      TextView cityHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityHeaderTextView == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.confirmNewLocationButton;
      MaterialButton confirmNewLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmNewLocationButton == null) {
        break missingId;
      }

      id = R.id.currentAddressTextView;
      TextView currentAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressTextView == null) {
        break missingId;
      }

      id = R.id.currentLocationImageView;
      AppCompatImageView currentLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationImageView == null) {
        break missingId;
      }

      // Only reached once every lookup has returned a view, so no constructor argument is null.
      return new FragmentChangeLocationMapBinding((RelativeLayout) rootView, backImageView,
          bottomCardView, centerImageView, cityDivider, cityHeaderTextView, cityTextView,
          confirmNewLocationButton, currentAddressTextView, currentLocationImageView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
