/*
 * Holds typed references into the bottom-sheet layout for choosing an extension duration: a close
 * icon, a confirm button, a NumberPicker and two text views. Both inflate overloads parse the
 * layout and delegate to bind. bind resolves five ids in a fixed order and throws, naming the
 * first absent one. getRoot returns the ConstraintLayout root.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class InstallmentsExtensionDurationBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * The binding only holds this reference. The picker's min, max and value stay as the layout
   * defines them until a caller changes them.
   */
  @NonNull
  public final NumberPicker durationPicker;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private InstallmentsExtensionDurationBottomSheetFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView closeImageView,
      @NonNull MaterialButton confirmButton, @NonNull NumberPicker durationPicker,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.durationPicker = durationPicker;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentsExtensionDurationBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it carries no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentsExtensionDurationBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching happens in the branch below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.installments_extension_duration_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentsExtensionDurationBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.durationPicker;
      NumberPicker durationPicker = ViewBindings.findChildViewById(rootView, id);
      if (durationPicker == null) {
        break missingId;
      }

      // subtitleTextView's id comes from com.calridex.base.R, while the others come from the app's
      // R. The layout must use that resource.
      id = com.calridex.base.R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // Uses the title_text_view id from the app's R, which other layouts share. Only views under
      // this rootView are searched, so the same id in another layout does not clash.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All five views were found. The cast requires the layout's root element to be a
      // ConstraintLayout.
      return new InstallmentsExtensionDurationBottomSheetFragmentBinding((ConstraintLayout) rootView,
          closeImageView, confirmButton, durationPicker, subtitleTextView, titleTextView);
    }
    // Builds the message from the id held at the break. For example, when closeImageView exists
    // but confirmButton is absent, it names the confirm button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
