/*
 * Binds the views of the fragment_select_date_time layout to typed public fields: a calendar
 * picker, two NumberPickers, a confirm button and several text, image and layout views. Callers
 * either call inflate, which builds the layout and hands its root to bind, or pass an already
 * inflated root straight to bind. bind resolves each required child by id and throws, naming the
 * first one that is absent, before any instance exists. As a result, every field of a returned
 * binding is set exactly once and is non-null, and getRoot returns the same root that bind was
 * given.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.zentavo.customer.common.customView.customCalendar.CalendarPicker;
import com.google.android.material.button.MaterialButton;

public final class FragmentSelectDateTimeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root it is given to ConstraintLayout, so a layout
   * with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearTextView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final CalendarPicker datePicker;

  @NonNull
  public final ConstraintLayout maskLayout;

  @NonNull
  public final NumberPicker pickUpTimePicker;

  @NonNull
  public final NumberPicker returningTimePicker;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayout timeLinearLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the views are
   * stored exactly as passed, with no further checks.
   */
  private FragmentSelectDateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearTextView, @NonNull AppCompatImageView closeImageView,
      @NonNull MaterialButton confirmButton, @NonNull CalendarPicker datePicker,
      @NonNull ConstraintLayout maskLayout, @NonNull NumberPicker pickUpTimePicker,
      @NonNull NumberPicker returningTimePicker, @NonNull TextView textView14,
      @NonNull LinearLayout timeLinearLayout) {
    this.rootView = rootView;
    this.clearTextView = clearTextView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.datePicker = datePicker;
    this.maskLayout = maskLayout;
    this.pickUpTimePicker = pickUpTimePicker;
    this.returningTimePicker = returningTimePicker;
    this.textView14 = textView14;
    this.timeLinearLayout = timeLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params until the caller adds it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it returns the parent rather
    // than the new root that bind needs; passing parent still lets its layout params be applied to
    // the root.
    View root = inflater.inflate(R.layout.fragment_select_date_time, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, so attachToParent true requires a non-null parent because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDateTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in field order, so only the first absent id is reported: if both datePicker and
    // maskLayout are missing, the message names datePicker.
    missingId: {
      id = R.id.clearTextView;
      // findChildViewById returns null for an absent id but casts a found view to the declared
      // type, so an id naming a view of another class throws ClassCastException instead.
      TextView clearTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.datePicker;
      CalendarPicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.maskLayout;
      ConstraintLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.pickUpTimePicker;
      NumberPicker pickUpTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTimePicker == null) {
        break missingId;
      }

      id = R.id.returningTimePicker;
      NumberPicker returningTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (returningTimePicker == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.timeLinearLayout;
      LinearLayout timeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLinearLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast comes after them, so a missing
      // child is reported before a wrong root type would be.
      return new FragmentSelectDateTimeBinding((ConstraintLayout) rootView, clearTextView,
          closeImageView, confirmButton, datePicker, maskLayout, pickUpTimePicker,
          returningTimePicker, textView14, timeLinearLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/confirmButton, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
