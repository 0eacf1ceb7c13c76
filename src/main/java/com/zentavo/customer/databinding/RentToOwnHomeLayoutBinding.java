/*
 * Binds the views of the rent_to_own_home_layout resource, whose root is a MaterialCardView, to
 * typed fields. Both inflate methods inflate the layout and hand its root to bind. bind finds six
 * child views by id in a fixed alphabetical order and passes them, with the cast root, to the
 * private constructor. Callers then read widgets such as revealButton straight from the final
 * fields. If any id is absent, bind throws instead of returning a partial binding.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind through the private constructor, after every lookup succeeds, so
 * every public field is non-null.
 */
public final class RentToOwnHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView checkIconImageView;

  @NonNull
  public final AppCompatTextView immediateDeliveryLabelTextView;

  @NonNull
  public final TextView newLabelTextView;

  @NonNull
  public final ImageView rentToOwnIconImageView;

  @NonNull
  public final MaterialButton revealButton;

  @NonNull
  public final AppCompatTextView withoutComplicationsLabelTextView;

  private RentToOwnHomeLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView checkIconImageView,
      @NonNull AppCompatTextView immediateDeliveryLabelTextView, @NonNull TextView newLabelTextView,
      @NonNull ImageView rentToOwnIconImageView, @NonNull MaterialButton revealButton,
      @NonNull AppCompatTextView withoutComplicationsLabelTextView) {
    this.rootView = rootView;
    this.checkIconImageView = checkIconImageView;
    this.immediateDeliveryLabelTextView = immediateDeliveryLabelTextView;
    this.newLabelTextView = newLabelTextView;
    this.rentToOwnIconImageView = rentToOwnIconImageView;
    this.revealButton = revealButton;
    this.withoutComplicationsLabelTextView = withoutComplicationsLabelTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater resolves no layout params for the root card, so it has
    // none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the card itself rather than the parent.
    // The parent, when given, still supplies layout params, and the addView below attaches the
    // card.
    View root = inflater.inflate(R.layout.rent_to_own_home_layout, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.checkIconImageView;
      ImageView checkIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkIconImageView == null) {
        break missingId;
      }

      id = R.id.immediateDeliveryLabelTextView;
      AppCompatTextView immediateDeliveryLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (immediateDeliveryLabelTextView == null) {
        break missingId;
      }

      id = R.id.newLabelTextView;
      TextView newLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (newLabelTextView == null) {
        break missingId;
      }

      id = R.id.rentToOwnIconImageView;
      ImageView rentToOwnIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentToOwnIconImageView == null) {
        break missingId;
      }

      id = R.id.revealButton;
      MaterialButton revealButton = ViewBindings.findChildViewById(rootView, id);
      if (revealButton == null) {
        break missingId;
      }

      id = R.id.withoutComplicationsLabelTextView;
      AppCompatTextView withoutComplicationsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (withoutComplicationsLabelTextView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups pass. A root that is not a MaterialCardView
      // throws ClassCastException.
      return new RentToOwnHomeLayoutBinding((MaterialCardView) rootView, checkIconImageView,
          immediateDeliveryLabelTextView, newLabelTextView, rentToOwnIconImageView, revealButton,
          withoutComplicationsLabelTextView);
    }
    // id still holds the id that failed, so for an absent revealButton the message carries that
    // id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
