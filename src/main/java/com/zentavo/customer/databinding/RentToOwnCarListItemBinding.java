/*
 * Binds a car list card with an image, model and year texts, a monthly price, two label texts and
 * an allowed-branches text. bind resolves the seven children by id in field order. It builds the
 * instance only when all are present, casting the root to MaterialCardView at the end. If a child
 * is missing, the thrown exception names the first missing id. The two inflate overloads differ
 * only in whether a parent is given for layout params and optional attachment.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class RentToOwnCarListItemBinding implements ViewBinding {
  /**
   * The layout's top element must be a MaterialCardView, since bind casts the passed view to this
   * type after finding all children.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView allowedBranchesTextView;

  @NonNull
  public final TextView allowedLabelTextView;

  @NonNull
  public final ImageView carImageImageView;

  @NonNull
  public final TextView carModelTextView;

  @NonNull
  public final TextView carYearTextView;

  @NonNull
  public final TextView pricePerMonthTextView;

  @NonNull
  public final TextView startsFromLabelTextView;

  private RentToOwnCarListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView allowedBranchesTextView, @NonNull TextView allowedLabelTextView,
      @NonNull ImageView carImageImageView, @NonNull TextView carModelTextView,
      @NonNull TextView carYearTextView, @NonNull TextView pricePerMonthTextView,
      @NonNull TextView startsFromLabelTextView) {
    this.rootView = rootView;
    this.allowedBranchesTextView = allowedBranchesTextView;
    this.allowedLabelTextView = allowedLabelTextView;
    this.carImageImageView = carImageImageView;
    this.carModelTextView = carModelTextView;
    this.carYearTextView = carYearTextView;
    this.pricePerMonthTextView = pricePerMonthTextView;
    this.startsFromLabelTextView = startsFromLabelTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnCarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes are dropped. Inside a RecyclerView, the
    // three-argument form with the list as parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnCarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the parent only shapes layout params. A true attachToParent
    // then adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rent_to_own_car_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnCarListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.allowedBranchesTextView;
      // findChildViewById looks only below rootView, so the id must sit on a descendant, not on
      // the card itself.
      TextView allowedBranchesTextView = ViewBindings.findChildViewById(rootView, id);
      if (allowedBranchesTextView == null) {
        break missingId;
      }

      id = R.id.allowedLabelTextView;
      TextView allowedLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (allowedLabelTextView == null) {
        break missingId;
      }

      id = R.id.carImageImageView;
      ImageView carImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (carImageImageView == null) {
        break missingId;
      }

      id = R.id.carModelTextView;
      TextView carModelTextView = ViewBindings.findChildViewById(rootView, id);
      if (carModelTextView == null) {
        break missingId;
      }

      id = R.id.carYearTextView;
      TextView carYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (carYearTextView == null) {
        break missingId;
      }

      id = R.id.pricePerMonthTextView;
      TextView pricePerMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePerMonthTextView == null) {
        break missingId;
      }

      id = R.id.startsFromLabelTextView;
      // Looked up last. If it is the only missing view, the message names startsFromLabelTextView
      // after all six earlier lookups passed.
      TextView startsFromLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (startsFromLabelTextView == null) {
        break missingId;
      }

      // Six of the arguments are TextViews passed by position. Swapping two of them compiles but
      // binds the wrong text to a field.
      return new RentToOwnCarListItemBinding((MaterialCardView) rootView, allowedBranchesTextView,
          allowedLabelTextView, carImageImageView, carModelTextView, carYearTextView,
          pricePerMonthTextView, startsFromLabelTextView);
    }
    // id still holds the first failing lookup. getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
