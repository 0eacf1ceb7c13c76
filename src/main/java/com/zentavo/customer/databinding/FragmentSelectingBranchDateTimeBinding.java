/*
 * Binds the fragment_selecting_branch_date_time layout to typed fields: a calendar picker, a
 * confirm button, and two parallel groups of views, one for pickup and one for drop-off. Each
 * group has its own container, NumberPicker, title, working-hours button, and a not-available card
 * with its text. inflate produces the root and hands it to bind. bind looks up all nineteen
 * children by id in field order and throws, naming the first one missing, before constructing
 * anything. Only after that does it cast the root to ConstraintLayout and build an instance whose
 * fields are all non-null.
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
import com.google.android.material.card.MaterialCardView;

public final class FragmentSelectingBranchDateTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the inflated root to be a ConstraintLayout and casts to it
   * after all lookups succeed.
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
  public final ConstraintLayout dateTimeLayout;

  /**
   * The drop-off fields from here through dropOffWorkingHoursButton mirror the pickup fields below
   * one for one, so a change to one group usually needs the same change in the other.
   */
  @NonNull
  public final ConstraintLayout dropOffLayout;

  /**
   * This TextView and the MaterialCardView below have separate ids with similar names; each must
   * be matched to its own view type.
   */
  @NonNull
  public final TextView dropOffTimeIsNotAvailableTextView;

  @NonNull
  public final MaterialCardView dropOffTimeNotAvailableLayout;

  @NonNull
  public final NumberPicker dropOffTimePicker;

  @NonNull
  public final TextView dropOffTitleTextView;

  @NonNull
  public final MaterialButton dropOffWorkingHoursButton;

  /**
   * Counterpart of dropOffLayout; the pickup group follows the same field order as the drop-off
   * group.
   */
  @NonNull
  public final ConstraintLayout pickupLayout;

  @NonNull
  public final TextView pickupTimeIsNotAvailableTextView;

  @NonNull
  public final MaterialCardView pickupTimeNotAvailableLayout;

  @NonNull
  public final NumberPicker pickupTimePicker;

  @NonNull
  public final TextView pickupTitleTextView;

  @NonNull
  public final MaterialButton pickupWorkingHoursButton;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Takes the root plus nineteen views in the same order as the fields; several parameters share a
   * type (three ConstraintLayouts, two NumberPickers, three MaterialButtons), so swapping two of
   * them still compiles but binds the wrong views.
   */
  private FragmentSelectingBranchDateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearTextView, @NonNull AppCompatImageView closeImageView,
      @NonNull MaterialButton confirmButton, @NonNull CalendarPicker datePicker,
      @NonNull ConstraintLayout dateTimeLayout, @NonNull ConstraintLayout dropOffLayout,
      @NonNull TextView dropOffTimeIsNotAvailableTextView,
      @NonNull MaterialCardView dropOffTimeNotAvailableLayout,
      @NonNull NumberPicker dropOffTimePicker, @NonNull TextView dropOffTitleTextView,
      @NonNull MaterialButton dropOffWorkingHoursButton, @NonNull ConstraintLayout pickupLayout,
      @NonNull TextView pickupTimeIsNotAvailableTextView,
      @NonNull MaterialCardView pickupTimeNotAvailableLayout,
      @NonNull NumberPicker pickupTimePicker, @NonNull TextView pickupTitleTextView,
      @NonNull MaterialButton pickupWorkingHoursButton, @NonNull LinearLayout timeLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.clearTextView = clearTextView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.datePicker = datePicker;
    this.dateTimeLayout = dateTimeLayout;
    this.dropOffLayout = dropOffLayout;
    this.dropOffTimeIsNotAvailableTextView = dropOffTimeIsNotAvailableTextView;
    this.dropOffTimeNotAvailableLayout = dropOffTimeNotAvailableLayout;
    this.dropOffTimePicker = dropOffTimePicker;
    this.dropOffTitleTextView = dropOffTitleTextView;
    this.dropOffWorkingHoursButton = dropOffWorkingHoursButton;
    this.pickupLayout = pickupLayout;
    this.pickupTimeIsNotAvailableTextView = pickupTimeIsNotAvailableTextView;
    this.pickupTimeNotAvailableLayout = pickupTimeNotAvailableLayout;
    this.pickupTimePicker = pickupTimePicker;
    this.pickupTitleTextView = pickupTitleTextView;
    this.pickupWorkingHoursButton = pickupWorkingHoursButton;
    this.timeLayout = timeLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectingBranchDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectingBranchDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here because an attaching inflate returns parent, not the new
    // root; parent is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.fragment_selecting_branch_date_time, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectingBranchDateTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups follow field order, so the reported id is the first missing one: if
    // dropOffTimePicker and pickupTimePicker are both absent, the message names dropOffTimePicker.
    missingId: {
      id = R.id.clearTextView;
      // findChildViewById yields null for an absent id, but a found view of the wrong class fails
      // its cast with ClassCastException rather than reaching the null check.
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

      id = R.id.dateTimeLayout;
      ConstraintLayout dateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeLayout == null) {
        break missingId;
      }

      id = R.id.dropOffLayout;
      ConstraintLayout dropOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLayout == null) {
        break missingId;
      }

      id = R.id.dropOffTimeIsNotAvailableTextView;
      TextView dropOffTimeIsNotAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTimeIsNotAvailableTextView == null) {
        break missingId;
      }

      // A MaterialCardView is expected under this id; pointing it at the TextView above would fail
      // the cast at runtime even though the code compiles.
      id = R.id.dropOffTimeNotAvailableLayout;
      MaterialCardView dropOffTimeNotAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTimeNotAvailableLayout == null) {
        break missingId;
      }

      id = R.id.dropOffTimePicker;
      NumberPicker dropOffTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTimePicker == null) {
        break missingId;
      }

      id = R.id.dropOffTitleTextView;
      TextView dropOffTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTitleTextView == null) {
        break missingId;
      }

      id = R.id.dropOffWorkingHoursButton;
      MaterialButton dropOffWorkingHoursButton = ViewBindings.findChildViewById(rootView, id);
      if (dropOffWorkingHoursButton == null) {
        break missingId;
      }

      id = R.id.pickupLayout;
      ConstraintLayout pickupLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLayout == null) {
        break missingId;
      }

      id = R.id.pickupTimeIsNotAvailableTextView;
      TextView pickupTimeIsNotAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeIsNotAvailableTextView == null) {
        break missingId;
      }

      id = R.id.pickupTimeNotAvailableLayout;
      MaterialCardView pickupTimeNotAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeNotAvailableLayout == null) {
        break missingId;
      }

      id = R.id.pickupTimePicker;
      NumberPicker pickupTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimePicker == null) {
        break missingId;
      }

      id = R.id.pickupTitleTextView;
      TextView pickupTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitleTextView == null) {
        break missingId;
      }

      id = R.id.pickupWorkingHoursButton;
      MaterialButton pickupWorkingHoursButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupWorkingHoursButton == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the ConstraintLayout cast runs last, so
      // missing children are reported before a wrong root type.
      return new FragmentSelectingBranchDateTimeBinding((ConstraintLayout) rootView, clearTextView,
          closeImageView, confirmButton, datePicker, dateTimeLayout, dropOffLayout,
          dropOffTimeIsNotAvailableTextView, dropOffTimeNotAvailableLayout, dropOffTimePicker,
          dropOffTitleTextView, dropOffWorkingHoursButton, pickupLayout,
          pickupTimeIsNotAvailableTextView, pickupTimeNotAvailableLayout, pickupTimePicker,
          pickupTitleTextView, pickupWorkingHoursButton, timeLayout, titleTextView);
    }
    // getResourceName gives the full package:type/entry name for the id, for example one ending in
    // id/pickupTimePicker, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
