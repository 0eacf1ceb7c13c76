/*
 * Wraps the fragment_login_phone layout in typed fields with no data-binding variables. inflate
 * turns the layout into views and hands the root to bind. bind looks up each required child by id
 * in a fixed order, then either builds the object through the private constructor or throws,
 * naming the first id it could not find. The root must be a ConstraintLayout, since bind casts it
 * to one and getRoot returns that type.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final MaterialCardView countryCodePickerCardView;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final ConstraintLayout phoneNumberLayout;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final AppCompatImageView supportImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView verifyViaSmsTextView;

  @NonNull
  public final TextView verifyViaWhatsappTextView;

  /**
   * Private, so bind is the only way to create an instance, and every field has therefore been
   * found before construction.
   */
  private FragmentLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull MaterialButton confirmButton,
      @NonNull CountryCodePicker countryCodePicker,
      @NonNull MaterialCardView countryCodePickerCardView,
      @NonNull TextInputEditText phoneNumberEditText,
      @NonNull ConstraintLayout phoneNumberLayout,
      @NonNull TextInputLayout phoneNumberTextInputLayout, @NonNull TextView subtitleTextView,
      @NonNull AppCompatImageView supportImageView, @NonNull TextView titleTextView,
      @NonNull TextView verifyViaSmsTextView, @NonNull TextView verifyViaWhatsappTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.confirmButton = confirmButton;
    this.countryCodePicker = countryCodePicker;
    this.countryCodePickerCardView = countryCodePickerCardView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.subtitleTextView = subtitleTextView;
    this.supportImageView = supportImageView;
    this.titleTextView = titleTextView;
    this.verifyViaSmsTextView = verifyViaSmsTextView;
    this.verifyViaWhatsappTextView = verifyViaWhatsappTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards only when asked; a
    // non-null parent still supplies layout parameters, and a true attachToParent with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one path, so a layout missing any required id fails here the
    // same way as a direct bind call.
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first failure: if both confirmButton and
   * titleTextView were missing, the exception would name only confirmButton, because its check
   * comes earlier.
   */
  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backImageView;
      // findChildViewById returns null when no view below rootView carries the id, which is what
      // each check tests.
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.countryCodePickerCardView;
      MaterialCardView countryCodePickerCardView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerCardView == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      ConstraintLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextInputLayout;
      TextInputLayout phoneNumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextInputLayout == null) {
        break missingId;
      }

      // This id is resolved from com.calridex.base.R, not from this app's R class. The layout must
      // therefore use that id for the subtitle.
      id = com.calridex.base.R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.supportImageView;
      AppCompatImageView supportImageView = ViewBindings.findChildViewById(rootView, id);
      if (supportImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.verifyViaSmsTextView;
      TextView verifyViaSmsTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyViaSmsTextView == null) {
        break missingId;
      }

      id = R.id.verifyViaWhatsappTextView;
      TextView verifyViaWhatsappTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyViaWhatsappTextView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentLoginPhoneBinding((ConstraintLayout) rootView, backImageView, confirmButton,
          countryCodePicker, countryCodePickerCardView, phoneNumberEditText, phoneNumberLayout,
          phoneNumberTextInputLayout, subtitleTextView, supportImageView, titleTextView,
          verifyViaSmsTextView, verifyViaWhatsappTextView);
    }
    // Turns the failing numeric id into its full resource name, in package:type/entry form, so the
    // message names the view; id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
