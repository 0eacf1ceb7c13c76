/*
 * Binds one car grouping list card: a header, a car image, several texts and six feature cards.
 * bind looks up each child by id in field order. For each feature card it passes the found view
 * straight to RentToOwnCarGroupingCarFeatureLayoutBinding.bind, which resolves icon, title and
 * value inside that view alone. Because of that, the same inner ids repeated across the six cards
 * never resolve to each other's views. The first absent view, at either level, ends bind with an
 * exception. Callers fill the card through the public fields, including the nested bindings' own
 * fields.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class RentToOwnCarGroupingListItemBinding implements ViewBinding {
  /**
   * bind casts its argument to MaterialCardView after all lookups, so the item layout's top
   * element must be a card.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * One of six nested feature bindings. Each wraps its own card, so writing to
   * additionalKmLayout.valueTextView changes only this card, not the other five.
   */
  @NonNull
  public final RentToOwnCarGroupingCarFeatureLayoutBinding additionalKmLayout;

  @NonNull
  public final RentToOwnCarGroupingCarFeatureLayoutBinding allowedKmLayout;

  @NonNull
  public final TextView availabilityStatusTextView;

  /**
   * A plain container reference. Its children are reached through the nested feature bindings, not
   * through this field.
   */
  @NonNull
  public final ConstraintLayout carFeaturesLayout;

  @NonNull
  public final ImageView carImageImageView;

  @NonNull
  public final TextView carModelTextView;

  @NonNull
  public final TextView carYearTextView;

  @NonNull
  public final RentToOwnCarGroupingCarFeatureLayoutBinding cityLayout;

  @NonNull
  public final RentToOwnCarGroupingCarFeatureLayoutBinding colorLayout;

  @NonNull
  public final TextView firstInstallmentTextView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RentToOwnCarGroupingCarFeatureLayoutBinding kmLayout;

  @NonNull
  public final TextView monthlyInstallmentTextView;

  @NonNull
  public final TextView monthlyPlanTextView;

  @NonNull
  public final RentToOwnCarGroupingCarFeatureLayoutBinding transmissionLayout;

  private RentToOwnCarGroupingListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RentToOwnCarGroupingCarFeatureLayoutBinding additionalKmLayout,
      @NonNull RentToOwnCarGroupingCarFeatureLayoutBinding allowedKmLayout,
      @NonNull TextView availabilityStatusTextView, @NonNull ConstraintLayout carFeaturesLayout,
      @NonNull ImageView carImageImageView, @NonNull TextView carModelTextView,
      @NonNull TextView carYearTextView,
      @NonNull RentToOwnCarGroupingCarFeatureLayoutBinding cityLayout,
      @NonNull RentToOwnCarGroupingCarFeatureLayoutBinding colorLayout,
      @NonNull TextView firstInstallmentTextView, @NonNull ConstraintLayout headerLayout,
      @NonNull RentToOwnCarGroupingCarFeatureLayoutBinding kmLayout,
      @NonNull TextView monthlyInstallmentTextView, @NonNull TextView monthlyPlanTextView,
      @NonNull RentToOwnCarGroupingCarFeatureLayoutBinding transmissionLayout) {
    this.rootView = rootView;
    this.additionalKmLayout = additionalKmLayout;
    this.allowedKmLayout = allowedKmLayout;
    this.availabilityStatusTextView = availabilityStatusTextView;
    this.carFeaturesLayout = carFeaturesLayout;
    this.carImageImageView = carImageImageView;
    this.carModelTextView = carModelTextView;
    this.carYearTextView = carYearTextView;
    this.cityLayout = cityLayout;
    this.colorLayout = colorLayout;
    this.firstInstallmentTextView = firstInstallmentTextView;
    this.headerLayout = headerLayout;
    this.kmLayout = kmLayout;
    this.monthlyInstallmentTextView = monthlyInstallmentTextView;
    this.monthlyPlanTextView = monthlyPlanTextView;
    this.transmissionLayout = transmissionLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnCarGroupingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved. RecyclerView adapters
    // usually use the three-argument form with the list as parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnCarGroupingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.rent_to_own_car_grouping_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnCarGroupingListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.additionalKmLayout;
      // Held as a plain View and not cast here. The nested bind performs the MaterialCardView
      // cast, so a wrong element type surfaces there.
      View additionalKmLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalKmLayout == null) {
        break missingId;
      }
      // Runs right after its lookup, so a child missing inside this card throws from the nested
      // bind with that child's id. For example, a card without its title reports titleTextView,
      // not additionalKmLayout, and no lookup below is reached.
      RentToOwnCarGroupingCarFeatureLayoutBinding binding_additionalKmLayout = RentToOwnCarGroupingCarFeatureLayoutBinding.bind(additionalKmLayout);

      id = R.id.allowedKmLayout;
      View allowedKmLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowedKmLayout == null) {
        break missingId;
      }
      RentToOwnCarGroupingCarFeatureLayoutBinding binding_allowedKmLayout = RentToOwnCarGroupingCarFeatureLayoutBinding.bind(allowedKmLayout);

      id = R.id.availabilityStatusTextView;
      // The target type is inferred from the declaration, so a view of another type under this id
      // fails the cast at this assignment rather than reaching the missing-view branch.
      TextView availabilityStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityStatusTextView == null) {
        break missingId;
      }

      id = R.id.carFeaturesLayout;
      ConstraintLayout carFeaturesLayout = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesLayout == null) {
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

      id = R.id.cityLayout;
      View cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }
      // Same pattern as the other feature cards: the outer id is checked here, and the card's
      // icon, title and value are resolved inside cityLayout only.
      RentToOwnCarGroupingCarFeatureLayoutBinding binding_cityLayout = RentToOwnCarGroupingCarFeatureLayoutBinding.bind(cityLayout);

      id = R.id.colorLayout;
      View colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }
      RentToOwnCarGroupingCarFeatureLayoutBinding binding_colorLayout = RentToOwnCarGroupingCarFeatureLayoutBinding.bind(colorLayout);

      id = R.id.firstInstallmentTextView;
      TextView firstInstallmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstInstallmentTextView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // findViewById returns the first match in traversal order. So if a feature card also held a
      // view with this id, that rule decides which view is returned.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.kmLayout;
      View kmLayout = ViewBindings.findChildViewById(rootView, id);
      if (kmLayout == null) {
        break missingId;
      }
      RentToOwnCarGroupingCarFeatureLayoutBinding binding_kmLayout = RentToOwnCarGroupingCarFeatureLayoutBinding.bind(kmLayout);

      id = R.id.monthlyInstallmentTextView;
      TextView monthlyInstallmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentTextView == null) {
        break missingId;
      }

      id = R.id.monthlyPlanTextView;
      TextView monthlyPlanTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanTextView == null) {
        break missingId;
      }

      id = R.id.transmissionLayout;
      View transmissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transmissionLayout == null) {
        break missingId;
      }
      // Last of the six nested binds. It runs only after the other fourteen outer lookups and five
      // nested binds have succeeded.
      RentToOwnCarGroupingCarFeatureLayoutBinding binding_transmissionLayout = RentToOwnCarGroupingCarFeatureLayoutBinding.bind(transmissionLayout);

      // Arguments are positional. Swapping two of the six feature bindings, or two of the
      // TextViews, still compiles but wires the wrong view to a field.
      return new RentToOwnCarGroupingListItemBinding((MaterialCardView) rootView,
          binding_additionalKmLayout, binding_allowedKmLayout, availabilityStatusTextView,
          carFeaturesLayout, carImageImageView, carModelTextView, carYearTextView,
          binding_cityLayout, binding_colorLayout, firstInstallmentTextView, headerLayout,
          binding_kmLayout, monthlyInstallmentTextView, monthlyPlanTextView,
          binding_transmissionLayout);
    }
    // id holds the first failing outer id, or the id of a card that exists but whose own bind has
    // not thrown. getResourceName gives it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
