/*
 * Binds the view_rental_dates layout's eight named child views to typed fields, so callers reach
 * them without doing their own id lookups. inflate adds the layout straight into the caller's
 * parent and then calls bind on that same parent. The root this binding holds is therefore the
 * parent itself, not a freshly inflated view. bind fetches each child by id in a fixed order and
 * builds the instance only when all of them are found. Otherwise it throws, naming the first id
 * that was missing.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;
import com.google.android.material.chip.Chip;

public final class ViewRentalDatesBinding implements ViewBinding {
  /**
   * Holds whatever view bind was called with; when the binding comes from inflate, this is the
   * caller's parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final ConstraintLayout containerConstraintLayout;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final Chip discountChip;

  @NonNull
  public final LinearLayout footerLinearLayout;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView rentalDatesTextView;

  @NonNull
  public final TextView rentalDaysCountTextView;

  private ViewRentalDatesBinding(@NonNull View rootView, @NonNull AppCompatImageView arrowImageView,
      @NonNull ConstraintLayout containerConstraintLayout, @NonNull TextView detailsTextView,
      @NonNull Chip discountChip, @NonNull LinearLayout footerLinearLayout,
      @NonNull View footerView, @NonNull TextView rentalDatesTextView,
      @NonNull TextView rentalDaysCountTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.containerConstraintLayout = containerConstraintLayout;
    this.detailsTextView = detailsTextView;
    this.discountChip = discountChip;
    this.footerLinearLayout = footerLinearLayout;
    this.footerView = footerView;
    this.rentalDatesTextView = rentalDatesTextView;
    this.rentalDaysCountTextView = rentalDaysCountTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRentalDatesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null despite the annotation alone, because the layout is inflated into it
    // and it becomes the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root to the two-argument inflate attaches the inflated views to parent
    // immediately; this method offers no way to defer that.
    inflater.inflate(R.layout.view_rental_dates, parent);
    // The inflated views now sit under parent, so the lookup starts at parent rather than at a
    // returned layout root.
    return bind(parent);
  }

  @NonNull
  public static ViewRentalDatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id, which
    // skips the constructor. The order matters because only the first missing view is reported.
    missingId: {
      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.containerConstraintLayout;
      ConstraintLayout containerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerConstraintLayout == null) {
        break missingId;
      }

      id = R.id.detailsTextView;
      TextView detailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextView == null) {
        break missingId;
      }

      id = R.id.discountChip;
      Chip discountChip = ViewBindings.findChildViewById(rootView, id);
      if (discountChip == null) {
        break missingId;
      }

      id = R.id.footerLinearLayout;
      LinearLayout footerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLinearLayout == null) {
        break missingId;
      }

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.rentalDatesTextView;
      TextView rentalDatesTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalDatesTextView == null) {
        break missingId;
      }

      id = R.id.rentalDaysCountTextView;
      TextView rentalDaysCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalDaysCountTextView == null) {
        break missingId;
      }

      return new ViewRentalDatesBinding(rootView, arrowImageView, containerConstraintLayout,
          detailsTextView, discountChip, footerLinearLayout, footerView, rentalDatesTextView,
          rentalDaysCountTextView);
    }
    // getResourceName gives the package:type/entry form. For example, if discountChip is absent,
    // id is R.id.discountChip and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
