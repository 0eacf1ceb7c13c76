/*
 * Holds the ConstraintLayout root of the car list filter dialog and its eight required children: a
 * title, a confirm button, and for both city and date a card, a label and a value text. bind looks
 * the children up in a fixed order and fails on the first one missing, naming it in a
 * NullPointerException. Both inflate methods end in that same bind call. Every field is final and
 * non-null once an instance exists, so callers need no null checks on them.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CarsListFilterDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cityCardView;

  @NonNull
  public final TextView cityLabelTextView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialCardView dateCardView;

  @NonNull
  public final TextView dateLabelTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView titleTextView;

  private CarsListFilterDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cityCardView, @NonNull TextView cityLabelTextView,
      @NonNull TextView cityTextView, @NonNull MaterialButton confirmButton,
      @NonNull MaterialCardView dateCardView, @NonNull TextView dateLabelTextView,
      @NonNull TextView dateTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cityCardView = cityCardView;
    this.cityLabelTextView = cityLabelTextView;
    this.cityTextView = cityTextView;
    this.confirmButton = confirmButton;
    this.dateCardView = dateCardView;
    this.dateLabelTextView = dateLabelTextView;
    this.dateTextView = dateTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsListFilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must place getRoot()
    // into a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsListFilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the root get matching layout params. Attaching happens
    // separately so bind always receives the dialog's root and not the parent; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cars_list_filter_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsListFilterDialogFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order: the city views first, then the confirm button, the date views
    // and the title. If both confirmButton and titleTextView are missing, id is left at
    // confirmButton's id and the exception names that one.
    missingId: {
      id = R.id.cityCardView;
      MaterialCardView cityCardView = ViewBindings.findChildViewById(rootView, id);
      if (cityCardView == null) {
        break missingId;
      }

      id = R.id.cityLabelTextView;
      TextView cityLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityLabelTextView == null) {
        break missingId;
      }

      id = R.id.cityTextView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dateCardView;
      MaterialCardView dateCardView = ViewBindings.findChildViewById(rootView, id);
      if (dateCardView == null) {
        break missingId;
      }

      id = R.id.dateLabelTextView;
      TextView dateLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateLabelTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root cast means a root other than a
      // ConstraintLayout fails with ClassCastException rather than a missing-view error.
      return new CarsListFilterDialogFragmentBinding((ConstraintLayout) rootView, cityCardView,
          cityLabelTextView, cityTextView, confirmButton, dateCardView, dateLabelTextView,
          dateTextView, titleTextView);
    }
    // Reached only through a break, so id holds the id of the first child that was not found, and
    // the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
