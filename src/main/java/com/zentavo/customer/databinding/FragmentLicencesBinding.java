/*
 * Binds the fragment_licences layout to Java fields and to a LicenceViewModel variable. Callers
 * get an instance only through the static inflate or bind methods. These pass the layout id to
 * ViewDataBinding and fall back to DataBindingUtil's default component when the caller gives none.
 * The object returned is a concrete subclass that implements setVm. Each view reference is fixed
 * once in the constructor, and mVm is the only field that can change afterwards, read through
 * getVm.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentavo.customer.R;
import com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because setVm has no body here; the concrete binding that ViewDataBinding creates for
 * fragment_licences supplies it, and the static factories below return that object typed as this
 * class.
 */
public abstract class FragmentLicencesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImageView;

  /**
   * Most input fields come as a TextInputEditText plus a TextInputLayout sharing one name stem,
   * for example citizenCityEditText and citizenCityTextInputLayout.
   * gulfDriverLicenceNumberEditText and gulfNationalityEditText have no matching TextInputLayout
   * field, so code that sets hints or errors on a layout has none to use for those two.
   */
  @NonNull
  public final TextInputEditText citizenCityEditText;

  @NonNull
  public final TextInputLayout citizenCityTextInputLayout;

  @NonNull
  public final TextInputEditText citizenDateOfBirthEditText;

  @NonNull
  public final TextInputLayout citizenDateOfBirthTextInputLayout;

  @NonNull
  public final TextInputEditText citizenDriverLicenceExpiryDateEditText;

  @NonNull
  public final TextInputLayout citizenDriverLicenceExpiryDateTextInputLayout;

  /**
   * One of four LinearLayout fields, with gulfLinearLayout, residentLinearLayout and
   * visitorLinearLayout, whose names match the prefixes of the input field groups; this class only
   * stores the reference and changes neither visibility nor children.
   */
  @NonNull
  public final LinearLayout citizenLinearLayout;

  @NonNull
  public final TextInputEditText citizenshipEditText;

  @NonNull
  public final TextInputLayout citizenshipTextInputLayout;

  /**
   * Stored like every other view; no click listener is attached in this class, so any handling is
   * wired by whoever holds the binding.
   */
  @NonNull
  public final MaterialButton confirmPhoneButton;

  @NonNull
  public final TextInputEditText driverLicenceNumberEditText;

  @NonNull
  public final TextInputLayout driverLicenceNumberTextInputLayout;

  @NonNull
  public final TextInputEditText gulfCityEditText;

  @NonNull
  public final TextInputLayout gulfCityTextInputLayout;

  @NonNull
  public final TextInputEditText gulfDateOfBirthEditText;

  @NonNull
  public final TextInputLayout gulfDateOfBirthTextInputLayout;

  @NonNull
  public final TextInputEditText gulfDriverLicenceExpiryDateEditText;

  @NonNull
  public final TextInputLayout gulfDriverLicenceExpiryDateTextInputLayout;

  @NonNull
  public final TextInputEditText gulfDriverLicenceNumberEditText;

  @NonNull
  public final TextInputEditText gulfIdEditText;

  @NonNull
  public final TextInputEditText gulfIdExpirationDateEditText;

  @NonNull
  public final TextInputLayout gulfIdExpirationDateTextInputLayout;

  @NonNull
  public final TextInputLayout gulfIdTextInputLayout;

  @NonNull
  public final LinearLayout gulfLinearLayout;

  @NonNull
  public final TextInputEditText gulfNationalityEditText;

  @NonNull
  public final TextInputEditText nationalIdEditText;

  @NonNull
  public final TextInputEditText nationalIdExpirationDateEditText;

  @NonNull
  public final TextInputLayout nationalIdExpirationDateTextInputLayout;

  @NonNull
  public final TextInputLayout nationalIdTextInputLayout;

  @NonNull
  public final TextInputEditText passportExpiryDateEditText;

  @NonNull
  public final TextInputLayout passportExpiryDateTextInputLayout;

  @NonNull
  public final TextInputEditText passportNumberEditText;

  @NonNull
  public final TextInputLayout passportNumberTextInputLayout;

  @NonNull
  public final TextInputEditText residentCityEditText;

  @NonNull
  public final TextInputLayout residentCityTextInputLayout;

  @NonNull
  public final TextInputEditText residentDateOfBirthEditText;

  @NonNull
  public final TextInputLayout residentDateOfBirthTextInputLayout;

  @NonNull
  public final TextInputEditText residentDriverLicenceExpiryDateEditText;

  @NonNull
  public final TextInputLayout residentDriverLicenceExpiryDateTextInputLayout;

  @NonNull
  public final TextInputEditText residentIdEditText;

  @NonNull
  public final TextInputEditText residentIdExpirationDateEditText;

  @NonNull
  public final TextInputLayout residentIdExpirationDateTextInputLayout;

  @NonNull
  public final TextInputLayout residentIdTextInputLayout;

  @NonNull
  public final LinearLayout residentLinearLayout;

  @NonNull
  public final TextInputEditText residentNationalityEditText;

  @NonNull
  public final TextInputLayout residentNationalityTextInputLayout;

  /**
   * residentVersionDecrementButton, residentVersionIncrementButton and residentVersionTextView
   * form one trio of two buttons and a label, and versionDecrementButton, versionIncrementButton
   * and versionTextView form a second; nothing in this class links the buttons to the text, so any
   * counting happens outside it.
   */
  @NonNull
  public final MaterialButton residentVersionDecrementButton;

  @NonNull
  public final MaterialButton residentVersionIncrementButton;

  @NonNull
  public final TextView residentVersionTextView;

  /**
   * Only the reference is kept; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView statusList;

  @NonNull
  public final AppCompatImageView supportImageView;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final MaterialButton versionDecrementButton;

  @NonNull
  public final MaterialButton versionIncrementButton;

  @NonNull
  public final TextView versionTextView;

  @NonNull
  public final TextInputEditText visitorBorderNumberEditText;

  @NonNull
  public final TextInputLayout visitorBorderNumberTextInputLayout;

  @NonNull
  public final TextInputEditText visitorDateOfBirthEditText;

  @NonNull
  public final TextInputLayout visitorDateOfBirthTextInputLayout;

  @NonNull
  public final TextInputEditText visitorDriverLicenceExpiryDateEditText;

  @NonNull
  public final TextInputLayout visitorDriverLicenceExpiryDateTextInputLayout;

  @NonNull
  public final LinearLayout visitorLinearLayout;

  /**
   * The constructor never assigns this field, so getVm returns null until something stores a model
   * here.
   */
  @Bindable
  protected LicenceViewModel mVm;

  /**
   * Parameters are positional and many share a type, such as the runs of TextInputEditText and
   * TextInputLayout. A caller that swaps two of them still compiles but leaves fields pointing at
   * the wrong views. The order is alphabetical by field name, matching the field declarations.
   */
  protected FragmentLicencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImageView, TextInputEditText citizenCityEditText,
      TextInputLayout citizenCityTextInputLayout, TextInputEditText citizenDateOfBirthEditText,
      TextInputLayout citizenDateOfBirthTextInputLayout,
      TextInputEditText citizenDriverLicenceExpiryDateEditText,
      TextInputLayout citizenDriverLicenceExpiryDateTextInputLayout,
      LinearLayout citizenLinearLayout, TextInputEditText citizenshipEditText,
      TextInputLayout citizenshipTextInputLayout, MaterialButton confirmPhoneButton,
      TextInputEditText driverLicenceNumberEditText,
      TextInputLayout driverLicenceNumberTextInputLayout, TextInputEditText gulfCityEditText,
      TextInputLayout gulfCityTextInputLayout, TextInputEditText gulfDateOfBirthEditText,
      TextInputLayout gulfDateOfBirthTextInputLayout,
      TextInputEditText gulfDriverLicenceExpiryDateEditText,
      TextInputLayout gulfDriverLicenceExpiryDateTextInputLayout,
      TextInputEditText gulfDriverLicenceNumberEditText, TextInputEditText gulfIdEditText,
      TextInputEditText gulfIdExpirationDateEditText,
      TextInputLayout gulfIdExpirationDateTextInputLayout, TextInputLayout gulfIdTextInputLayout,
      LinearLayout gulfLinearLayout, TextInputEditText gulfNationalityEditText,
      TextInputEditText nationalIdEditText, TextInputEditText nationalIdExpirationDateEditText,
      TextInputLayout nationalIdExpirationDateTextInputLayout,
      TextInputLayout nationalIdTextInputLayout, TextInputEditText passportExpiryDateEditText,
      TextInputLayout passportExpiryDateTextInputLayout,
      TextInputEditText passportNumberEditText, TextInputLayout passportNumberTextInputLayout,
      TextInputEditText residentCityEditText, TextInputLayout residentCityTextInputLayout,
      TextInputEditText residentDateOfBirthEditText,
      TextInputLayout residentDateOfBirthTextInputLayout,
      TextInputEditText residentDriverLicenceExpiryDateEditText,
      TextInputLayout residentDriverLicenceExpiryDateTextInputLayout,
      TextInputEditText residentIdEditText, TextInputEditText residentIdExpirationDateEditText,
      TextInputLayout residentIdExpirationDateTextInputLayout,
      TextInputLayout residentIdTextInputLayout, LinearLayout residentLinearLayout,
      TextInputEditText residentNationalityEditText,
      TextInputLayout residentNationalityTextInputLayout,
      MaterialButton residentVersionDecrementButton,
      MaterialButton residentVersionIncrementButton, TextView residentVersionTextView,
      RecyclerView statusList, AppCompatImageView supportImageView, TextView textViewGender,
      TextView textViewTitle, MaterialButton versionDecrementButton,
      MaterialButton versionIncrementButton, TextView versionTextView,
      TextInputEditText visitorBorderNumberEditText,
      TextInputLayout visitorBorderNumberTextInputLayout,
      TextInputEditText visitorDateOfBirthEditText,
      TextInputLayout visitorDateOfBirthTextInputLayout,
      TextInputEditText visitorDriverLicenceExpiryDateEditText,
      TextInputLayout visitorDriverLicenceExpiryDateTextInputLayout,
      LinearLayout visitorLinearLayout) {
    // The superclass call must come first in Java; it hands the binding component, the root view
    // and the local field count to ViewDataBinding, which keeps the root for getRoot before any
    // view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the final field of the same name; no argument is
    // null-checked here, so the @NonNull contract on the fields rests on the caller passing real
    // views.
    this.backImageView = backImageView;
    this.citizenCityEditText = citizenCityEditText;
    this.citizenCityTextInputLayout = citizenCityTextInputLayout;
    this.citizenDateOfBirthEditText = citizenDateOfBirthEditText;
    this.citizenDateOfBirthTextInputLayout = citizenDateOfBirthTextInputLayout;
    this.citizenDriverLicenceExpiryDateEditText = citizenDriverLicenceExpiryDateEditText;
    this.citizenDriverLicenceExpiryDateTextInputLayout = citizenDriverLicenceExpiryDateTextInputLayout;
    this.citizenLinearLayout = citizenLinearLayout;
    this.citizenshipEditText = citizenshipEditText;
    this.citizenshipTextInputLayout = citizenshipTextInputLayout;
    this.confirmPhoneButton = confirmPhoneButton;
    this.driverLicenceNumberEditText = driverLicenceNumberEditText;
    this.driverLicenceNumberTextInputLayout = driverLicenceNumberTextInputLayout;
    this.gulfCityEditText = gulfCityEditText;
    this.gulfCityTextInputLayout = gulfCityTextInputLayout;
    this.gulfDateOfBirthEditText = gulfDateOfBirthEditText;
    this.gulfDateOfBirthTextInputLayout = gulfDateOfBirthTextInputLayout;
    this.gulfDriverLicenceExpiryDateEditText = gulfDriverLicenceExpiryDateEditText;
    this.gulfDriverLicenceExpiryDateTextInputLayout = gulfDriverLicenceExpiryDateTextInputLayout;
    this.gulfDriverLicenceNumberEditText = gulfDriverLicenceNumberEditText;
    this.gulfIdEditText = gulfIdEditText;
    this.gulfIdExpirationDateEditText = gulfIdExpirationDateEditText;
    this.gulfIdExpirationDateTextInputLayout = gulfIdExpirationDateTextInputLayout;
    this.gulfIdTextInputLayout = gulfIdTextInputLayout;
    this.gulfLinearLayout = gulfLinearLayout;
    this.gulfNationalityEditText = gulfNationalityEditText;
    this.nationalIdEditText = nationalIdEditText;
    this.nationalIdExpirationDateEditText = nationalIdExpirationDateEditText;
    this.nationalIdExpirationDateTextInputLayout = nationalIdExpirationDateTextInputLayout;
    this.nationalIdTextInputLayout = nationalIdTextInputLayout;
    this.passportExpiryDateEditText = passportExpiryDateEditText;
    this.passportExpiryDateTextInputLayout = passportExpiryDateTextInputLayout;
    this.passportNumberEditText = passportNumberEditText;
    this.passportNumberTextInputLayout = passportNumberTextInputLayout;
    this.residentCityEditText = residentCityEditText;
    this.residentCityTextInputLayout = residentCityTextInputLayout;
    this.residentDateOfBirthEditText = residentDateOfBirthEditText;
    this.residentDateOfBirthTextInputLayout = residentDateOfBirthTextInputLayout;
    this.residentDriverLicenceExpiryDateEditText = residentDriverLicenceExpiryDateEditText;
    this.residentDriverLicenceExpiryDateTextInputLayout = residentDriverLicenceExpiryDateTextInputLayout;
    this.residentIdEditText = residentIdEditText;
    this.residentIdExpirationDateEditText = residentIdExpirationDateEditText;
    this.residentIdExpirationDateTextInputLayout = residentIdExpirationDateTextInputLayout;
    this.residentIdTextInputLayout = residentIdTextInputLayout;
    this.residentLinearLayout = residentLinearLayout;
    this.residentNationalityEditText = residentNationalityEditText;
    this.residentNationalityTextInputLayout = residentNationalityTextInputLayout;
    this.residentVersionDecrementButton = residentVersionDecrementButton;
    this.residentVersionIncrementButton = residentVersionIncrementButton;
    this.residentVersionTextView = residentVersionTextView;
    this.statusList = statusList;
    this.supportImageView = supportImageView;
    this.textViewGender = textViewGender;
    this.textViewTitle = textViewTitle;
    this.versionDecrementButton = versionDecrementButton;
    this.versionIncrementButton = versionIncrementButton;
    this.versionTextView = versionTextView;
    this.visitorBorderNumberEditText = visitorBorderNumberEditText;
    this.visitorBorderNumberTextInputLayout = visitorBorderNumberTextInputLayout;
    this.visitorDateOfBirthEditText = visitorDateOfBirthEditText;
    this.visitorDateOfBirthTextInputLayout = visitorDateOfBirthTextInputLayout;
    this.visitorDriverLicenceExpiryDateEditText = visitorDriverLicenceExpiryDateEditText;
    this.visitorDriverLicenceExpiryDateTextInputLayout = visitorDriverLicenceExpiryDateTextInputLayout;
    this.visitorLinearLayout = visitorLinearLayout;
  }

  /**
   * Declared without a body; the concrete subclass decides how the model is stored and applied to
   * the views, and the parameter may be null.
   */
  public abstract void setVm(@Nullable LicenceViewModel vm);

  @Nullable
  public LicenceViewModel getVm() {
    // Returns mVm as a plain reference, so a caller sees null before any model is assigned and the
    // same instance afterwards.
    return mVm;
  }

  @NonNull
  public static FragmentLicencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload called with DataBindingUtil's default component;
    // root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLicencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id R.layout.fragment_licences;
    // inflateInternal inflates that layout and returns its binding, which the type argument
    // presents as this class.
    return ViewDataBinding.<FragmentLicencesBinding>inflateInternal(inflater, R.layout.fragment_licences, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLicencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLicencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view is not attached anywhere and gets no layout
    // parameters from a parent; the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentLicencesBinding>inflateInternal(inflater, R.layout.fragment_licences, null, false, component);
  }

  @NonNull
  public static FragmentLicencesBinding bind(@NonNull View view) {
    // Binds an existing view using the default component; the view is expected to be the root of
    // an inflated fragment_licences layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLicencesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the given layout id; the cast
    // narrows it and would throw ClassCastException if the result were a binding of another type.
    return (FragmentLicencesBinding)bind(component, view, R.layout.fragment_licences);
  }
}
