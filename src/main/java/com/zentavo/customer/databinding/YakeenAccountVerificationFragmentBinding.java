/*
 * Declares the typed view fields and the bindable view model for the
 * yakeen_account_verification_fragment layout, and leaves setVm abstract. Every factory passes
 * this layout's resource id to ViewDataBinding, which returns the concrete binding for that
 * layout. Overloads without a component argument fill in DataBindingUtil's default component and
 * then call the deprecated overloads that take one. The views include several paired layouts and
 * text inputs, plus a RecyclerView, a back image and a verify button.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentavo.customer.R;
import com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract because setVm has no body here, so instances come from the inflate and bind factories
 * and never from new.
 */
public abstract class YakeenAccountVerificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final RecyclerView customerTypesRecyclerView;

  @NonNull
  public final LinearLayout dateOfBirthLayout;

  @NonNull
  public final TextView dateOfBirthTextView;

  @NonNull
  public final LinearLayout driverLicenseExpiryDateLayout;

  @NonNull
  public final TextView driverLicenseExpiryDateTextView;

  @NonNull
  public final TextInputEditText driverLicenseNoEditText;

  @NonNull
  public final LinearLayout driverLicenseNoLayout;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final TextInputEditText gulfNationalIdEditText;

  @NonNull
  public final LinearLayout gulfNationalIdLayout;

  @NonNull
  public final TextInputEditText iqamaNoEditText;

  @NonNull
  public final LinearLayout iqamaNoLayout;

  @NonNull
  public final LinearLayout logosLayout;

  @NonNull
  public final TextInputEditText nationalIdEditText;

  @NonNull
  public final LinearLayout nationalIdLayout;

  @NonNull
  public final LinearLayout nationalityLayout;

  @NonNull
  public final TextView nationalityTextView;

  @NonNull
  public final LinearLayout passportExpiryDateLayout;

  @NonNull
  public final TextView passportExpiryDateTextView;

  @NonNull
  public final TextInputEditText passportNoEditText;

  @NonNull
  public final LinearLayout passportNoLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton verifyButton;

  @Bindable
  protected YakeenVerificationViewModel mVm;

  /**
   * The view arguments come in alphabetical order of their ids and map one-to-one onto the final
   * fields; _localFieldCount goes to the base class, which uses it to size its tracking of
   * observed fields.
   */
  protected YakeenAccountVerificationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImageView, RecyclerView customerTypesRecyclerView,
      LinearLayout dateOfBirthLayout, TextView dateOfBirthTextView,
      LinearLayout driverLicenseExpiryDateLayout, TextView driverLicenseExpiryDateTextView,
      TextInputEditText driverLicenseNoEditText, LinearLayout driverLicenseNoLayout,
      LinearLayout fieldsLayout, TextInputEditText gulfNationalIdEditText,
      LinearLayout gulfNationalIdLayout, TextInputEditText iqamaNoEditText,
      LinearLayout iqamaNoLayout, LinearLayout logosLayout, TextInputEditText nationalIdEditText,
      LinearLayout nationalIdLayout, LinearLayout nationalityLayout, TextView nationalityTextView,
      LinearLayout passportExpiryDateLayout, TextView passportExpiryDateTextView,
      TextInputEditText passportNoEditText, LinearLayout passportNoLayout,
      TextView subtitleTextView, TextView termsAndConditionsTextView, TextView titleTextView,
      MaterialButton verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.customerTypesRecyclerView = customerTypesRecyclerView;
    this.dateOfBirthLayout = dateOfBirthLayout;
    this.dateOfBirthTextView = dateOfBirthTextView;
    this.driverLicenseExpiryDateLayout = driverLicenseExpiryDateLayout;
    this.driverLicenseExpiryDateTextView = driverLicenseExpiryDateTextView;
    this.driverLicenseNoEditText = driverLicenseNoEditText;
    this.driverLicenseNoLayout = driverLicenseNoLayout;
    this.fieldsLayout = fieldsLayout;
    this.gulfNationalIdEditText = gulfNationalIdEditText;
    this.gulfNationalIdLayout = gulfNationalIdLayout;
    this.iqamaNoEditText = iqamaNoEditText;
    this.iqamaNoLayout = iqamaNoLayout;
    this.logosLayout = logosLayout;
    this.nationalIdEditText = nationalIdEditText;
    this.nationalIdLayout = nationalIdLayout;
    this.nationalityLayout = nationalityLayout;
    this.nationalityTextView = nationalityTextView;
    this.passportExpiryDateLayout = passportExpiryDateLayout;
    this.passportExpiryDateTextView = passportExpiryDateTextView;
    this.passportNoEditText = passportNoEditText;
    this.passportNoLayout = passportNoLayout;
    this.subtitleTextView = subtitleTextView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.titleTextView = titleTextView;
    this.verifyButton = verifyButton;
  }

  public abstract void setVm(@Nullable YakeenVerificationViewModel vm);

  @Nullable
  public YakeenVerificationViewModel getVm() {
    // Returns the field as it is, with no null check.
    return mVm;
  }

  @NonNull
  public static YakeenAccountVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that supplies DataBindingUtil's default component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YakeenAccountVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // binding typed for this layout id.
    return ViewDataBinding.<YakeenAccountVerificationFragmentBinding>inflateInternal(inflater, R.layout.yakeen_account_verification_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static YakeenAccountVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant that uses no parent, does not attach and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YakeenAccountVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<YakeenAccountVerificationFragmentBinding>inflateInternal(inflater, R.layout.yakeen_account_verification_fragment, null, false, component);
  }

  public static YakeenAccountVerificationFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YakeenAccountVerificationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id; the cast assumes the view was inflated from
    // yakeen_account_verification_fragment.
    return (YakeenAccountVerificationFragmentBinding)bind(component, view, R.layout.yakeen_account_verification_fragment);
  }
}
