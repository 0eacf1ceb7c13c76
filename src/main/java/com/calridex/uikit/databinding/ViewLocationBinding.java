/*
 * Gives typed access to the seven child views of the location layout. inflate adds the layout's
 * views into a parent the caller supplies and binds against that parent, while bind can also be
 * called on any view that already contains them. bind looks the IDs up one by one and returns a
 * binding only when it finds all of them; otherwise it throws, naming the first missing ID.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;

import java.util.Objects;

public final class ViewLocationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView branchCircleRedImage;

  @NonNull
  public final TextView branchLocationTextView;

  @NonNull
  public final ImageView branchMapImageView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView shareLocationTextView;

  private ViewLocationBinding(@NonNull View rootView, @NonNull ImageView branchCircleRedImage,
      @NonNull TextView branchLocationTextView, @NonNull ImageView branchMapImageView,
      @NonNull TextView distanceTextView, @NonNull ConstraintLayout headerContainer,
      @NonNull TextView locationTextView, @NonNull TextView shareLocationTextView) {
    this.rootView = rootView;
    this.branchCircleRedImage = branchCircleRedImage;
    this.branchLocationTextView = branchLocationTextView;
    this.branchMapImageView = branchMapImageView;
    this.distanceTextView = distanceTextView;
    this.headerContainer = headerContainer;
    this.locationTextView = locationTextView;
    this.shareLocationTextView = shareLocationTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", because the views would have nowhere to
    // attach and nothing to be searched.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the new views to parent, so the
    // following bind finds them among parent's descendants.
    inflater.inflate(R.layout.view_location, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that a break leaves it holding the failing ID; if
    // distanceTextView is missing, the first three lookups succeed, id is R.id.distanceTextView at
    // the break, and the last three are never tried.
    missingId: {
      id = R.id.branchCircleRedImage;
      ImageView branchCircleRedImage = ViewBindings.findChildViewById(rootView, id);
      if (branchCircleRedImage == null) {
        break missingId;
      }

      id = R.id.branchLocationTextView;
      TextView branchLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchLocationTextView == null) {
        break missingId;
      }

      id = R.id.branchMapImageView;
      ImageView branchMapImageView = ViewBindings.findChildViewById(rootView, id);
      if (branchMapImageView == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.shareLocationTextView;
      TextView shareLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareLocationTextView == null) {
        break missingId;
      }

      return new ViewLocationBinding(rootView, branchCircleRedImage, branchLocationTextView,
          branchMapImageView, distanceTextView, headerContainer, locationTextView,
          shareLocationTextView);
    }
    // Only reached by a break; getResourceName expands the integer ID into its package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
