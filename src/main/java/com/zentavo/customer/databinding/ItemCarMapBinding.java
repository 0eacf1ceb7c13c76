/*
 * Binds item_car_map, a MaterialCardView root, to seven required children: two ConstraintLayout
 * containers, an image, and four TextViews. Inflate creates the tree and bind resolves each child
 * by ID in declaration order, all from this app's R except the last. The private constructor then
 * stores them in final fields. If any lookup fails, bind throws a NullPointerException naming that
 * ID, so callers never get a binding with a missing view.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCarMapBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout carBasicContainer;

  @NonNull
  public final AppCompatImageView carImageView;

  @NonNull
  public final TextView carPriceTextView;

  @NonNull
  public final ConstraintLayout carSalaryBranchContainer;

  @NonNull
  public final TextView carTitleTextView;

  @NonNull
  public final TextView carYearTextView;

  /**
   * The only field whose ID is read from com.calridex.base.R rather than this app's R.
   */
  @NonNull
  public final TextView locationTextView;

  private ItemCarMapBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout carBasicContainer, @NonNull AppCompatImageView carImageView,
      @NonNull TextView carPriceTextView, @NonNull ConstraintLayout carSalaryBranchContainer,
      @NonNull TextView carTitleTextView, @NonNull TextView carYearTextView,
      @NonNull TextView locationTextView) {
    this.rootView = rootView;
    this.carBasicContainer = carBasicContainer;
    this.carImageView = carImageView;
    this.carPriceTextView = carPriceTextView;
    this.carSalaryBranchContainer = carSalaryBranchContainer;
    this.carTitleTextView = carTitleTextView;
    this.carYearTextView = carYearTextView;
    this.locationTextView = locationTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields fitting layout params, and the explicit addView
    // attaches; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_car_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarMapBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A failed lookup breaks out past the return to the throw. For example, if carYearTextView and
    // locationTextView are both missing, only carYearTextView is reported, because it is checked
    // first.
    missingId: {
      id = R.id.carBasicContainer;
      ConstraintLayout carBasicContainer = ViewBindings.findChildViewById(rootView, id);
      if (carBasicContainer == null) {
        break missingId;
      }

      id = R.id.carImageView;
      AppCompatImageView carImageView = ViewBindings.findChildViewById(rootView, id);
      if (carImageView == null) {
        break missingId;
      }

      id = R.id.carPriceTextView;
      TextView carPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (carPriceTextView == null) {
        break missingId;
      }

      id = R.id.carSalaryBranchContainer;
      ConstraintLayout carSalaryBranchContainer = ViewBindings.findChildViewById(rootView, id);
      if (carSalaryBranchContainer == null) {
        break missingId;
      }

      id = R.id.carTitleTextView;
      TextView carTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (carTitleTextView == null) {
        break missingId;
      }

      id = R.id.carYearTextView;
      TextView carYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (carYearTextView == null) {
        break missingId;
      }

      // This ID comes from com.calridex.base.R instead of the app's R, so the layout must use that
      // ID for the lookup to find the view.
      id = com.calridex.base.R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      // bind expects the MaterialCardView root of this layout; any other View class fails this
      // cast.
      return new ItemCarMapBinding((MaterialCardView) rootView, carBasicContainer, carImageView,
          carPriceTextView, carSalaryBranchContainer, carTitleTextView, carYearTextView,
          locationTextView);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null, and
    // getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
