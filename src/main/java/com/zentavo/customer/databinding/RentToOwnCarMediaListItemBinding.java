/*
 * Binds a media list item: a ConstraintLayout holding an image and a card named for a play icon.
 * bind checks the image first, then the card, and returns an instance only when both exist.
 * Otherwise it throws with the first missing id's resource name.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class RentToOwnCarMediaListItemBinding implements ViewBinding {
  /**
   * Unlike the card-rooted items in this package, the root here is a ConstraintLayout. bind casts
   * to it, so the layout must start with one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carMediaImageView;

  @NonNull
  public final MaterialCardView playIconCardView;

  private RentToOwnCarMediaListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView carMediaImageView, @NonNull MaterialCardView playIconCardView) {
    this.rootView = rootView;
    this.carMediaImageView = carMediaImageView;
    this.playIconCardView = playIconCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnCarMediaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnCarMediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.rent_to_own_car_media_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnCarMediaListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.carMediaImageView;
      ImageView carMediaImageView = ViewBindings.findChildViewById(rootView, id);
      if (carMediaImageView == null) {
        break missingId;
      }

      id = R.id.playIconCardView;
      // Typed as MaterialCardView, so a different element under this id throws ClassCastException
      // at this assignment instead of the missing-view exception.
      MaterialCardView playIconCardView = ViewBindings.findChildViewById(rootView, id);
      if (playIconCardView == null) {
        break missingId;
      }

      return new RentToOwnCarMediaListItemBinding((ConstraintLayout) rootView, carMediaImageView,
          playIconCardView);
    }
    // If both children are absent, id still holds carMediaImageView, the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
