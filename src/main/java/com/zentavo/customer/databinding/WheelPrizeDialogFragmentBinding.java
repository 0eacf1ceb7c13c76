/*
 * Gives typed access to the eleven views of the wheel_prize_dialog_fragment layout under a
 * ConstraintLayout root: three buttons, a coupon card, an image view and six text views. inflate
 * always goes through bind, which resolves every view by id in a fixed order and stops at the
 * first one that is missing. On success every field is non-null. On failure a NullPointerException
 * names the missing id, so a layout edit that drops or renames a view shows up at bind time
 * instead of at first use.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Each field is assigned exactly once, in the private constructor, and none can change afterwards.
 */
public final class WheelPrizeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyNowButton;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final MaterialCardView couponCardView;

  @NonNull
  public final TextView couponTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final TextView prizeLabelTextView;

  @NonNull
  public final TextView prizeMessageTextView;

  @NonNull
  public final TextView prizeNameTextView;

  @NonNull
  public final TextView prizeNoteTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameter order must match the argument order in bind; the six TextViews and three
   * MaterialButtons share types, so a swap would still compile and would wire the wrong views.
   */
  private WheelPrizeDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyNowButton, @NonNull MaterialButton copyButton,
      @NonNull MaterialCardView couponCardView, @NonNull TextView couponTextView,
      @NonNull ImageView iconImageView, @NonNull MaterialButton okButton,
      @NonNull TextView prizeLabelTextView, @NonNull TextView prizeMessageTextView,
      @NonNull TextView prizeNameTextView, @NonNull TextView prizeNoteTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.applyNowButton = applyNowButton;
    this.copyButton = copyButton;
    this.couponCardView = couponCardView;
    this.couponTextView = couponTextView;
    this.iconImageView = iconImageView;
    this.okButton = okButton;
    this.prizeLabelTextView = prizeLabelTextView;
    this.prizeMessageTextView = prizeMessageTextView;
    this.prizeNameTextView = prizeNameTextView;
    this.prizeNoteTextView = prizeNoteTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPrizeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPrizeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so bind receives the layout's own root
    // and not parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wheel_prize_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPrizeDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      // The order here decides which id is reported: if both copyButton and okButton are absent,
      // copyButton is checked first and named in the error.
      id = R.id.applyNowButton;
      MaterialButton applyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (applyNowButton == null) {
        break missingId;
      }

      id = R.id.copyButton;
      MaterialButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.couponCardView;
      // The lookup is generic, so a view with this id but of a class other than MaterialCardView
      // fails with a ClassCastException at this assignment, not with the missing-id error.
      MaterialCardView couponCardView = ViewBindings.findChildViewById(rootView, id);
      if (couponCardView == null) {
        break missingId;
      }

      id = R.id.couponTextView;
      TextView couponTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.prizeLabelTextView;
      TextView prizeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeLabelTextView == null) {
        break missingId;
      }

      id = R.id.prizeMessageTextView;
      TextView prizeMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeMessageTextView == null) {
        break missingId;
      }

      id = R.id.prizeNameTextView;
      TextView prizeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeNameTextView == null) {
        break missingId;
      }

      id = R.id.prizeNoteTextView;
      TextView prizeNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeNoteTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new WheelPrizeDialogFragmentBinding((ConstraintLayout) rootView, applyNowButton,
          copyButton, couponCardView, couponTextView, iconImageView, okButton, prizeLabelTextView,
          prizeMessageTextView, prizeNameTextView, prizeNoteTextView, titleTextView);
    }
    // For an absent titleTextView, the message is "Missing required view with ID: " followed by
    // its package:id/titleTextView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
