/*
 * Holds typed references to the views of the profile_fragment_visitor_identity_layout resource and
 * to the ProfileViewModel bound to it. The layout covers passport, border number, citizenship,
 * date of birth and driving licence fields, plus two info images. The static inflate and bind
 * methods are the entry points, and all of them go through ViewDataBinding; the overloads without
 * a component argument use DataBindingUtil's default. setVm, implemented in the subclass, supplies
 * the model, and getVm reads it back from mVm, the same model type the identity layout binding
 * uses.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calridex.uikit.widget.ProfileFieldView;
import com.calridex.uikit.widget.ProfileTextView;
import com.zentavo.customer.R;
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;

/**
 * The class is abstract because setVm is left to the subclass that the inflate and bind calls
 * return.
 */
public abstract class ProfileFragmentVisitorIdentityLayoutBinding extends ViewDataBinding {
  /**
   * The two ImageView fields sit beside the passport and border fields; their click or display
   * behaviour is set outside this class.
   */
  @NonNull
  public final ImageView borderInfoImageView;

  @NonNull
  public final ProfileFieldView borderNumberFieldView;

  @NonNull
  public final ProfileTextView citizenshipEditText;

  @NonNull
  public final ProfileFieldView driverLicenceNumberFieldView;

  @NonNull
  public final ProfileTextView passportExpiryDateEditText;

  @NonNull
  public final ImageView passportInfoImageView;

  @NonNull
  public final ProfileFieldView passportNumberFieldView;

  @NonNull
  public final ProfileTextView visitorDateOfBirthEditText;

  @NonNull
  public final ProfileTextView visitorDriverLicenceExpiryDateEditText;

  /**
   * This field is observable through data binding and stays null until setVm runs.
   */
  @Bindable
  protected ProfileViewModel mVm;

  protected ProfileFragmentVisitorIdentityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView borderInfoImageView,
      ProfileFieldView borderNumberFieldView, ProfileTextView citizenshipEditText,
      ProfileFieldView driverLicenceNumberFieldView,
      ProfileTextView passportExpiryDateEditText, ImageView passportInfoImageView,
      ProfileFieldView passportNumberFieldView, ProfileTextView visitorDateOfBirthEditText,
      ProfileTextView visitorDriverLicenceExpiryDateEditText) {
    // The base constructor must run first, and then each view field is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.borderInfoImageView = borderInfoImageView;
    this.borderNumberFieldView = borderNumberFieldView;
    this.citizenshipEditText = citizenshipEditText;
    this.driverLicenceNumberFieldView = driverLicenceNumberFieldView;
    this.passportExpiryDateEditText = passportExpiryDateEditText;
    this.passportInfoImageView = passportInfoImageView;
    this.passportNumberFieldView = passportNumberFieldView;
    this.visitorDateOfBirthEditText = visitorDateOfBirthEditText;
    this.visitorDriverLicenceExpiryDateEditText = visitorDriverLicenceExpiryDateEditText;
  }

  /**
   * The subclass provides this method; a null model is allowed by the annotation.
   */
  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProfileFragmentVisitorIdentityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. A non-null root supplies layout parameters, and attachToRoot
    // true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentVisitorIdentityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this fixed layout through inflateInternal, and the type argument makes the result
    // this binding type.
    return ViewDataBinding.<ProfileFragmentVisitorIdentityLayoutBinding>inflateInternal(inflater, R.layout.profile_fragment_visitor_identity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentVisitorIdentityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentVisitorIdentityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<ProfileFragmentVisitorIdentityLayoutBinding>inflateInternal(inflater, R.layout.profile_fragment_visitor_identity_layout, null, false, component);
  }

  @NonNull
  public static ProfileFragmentVisitorIdentityLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentVisitorIdentityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to create; its result is cast to this type.
    return (ProfileFragmentVisitorIdentityLayoutBinding)bind(component, view, R.layout.profile_fragment_visitor_identity_layout);
  }
}
