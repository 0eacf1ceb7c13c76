/*
 * Declares the typed handle for the resident driver-licence front layout: public final fields for
 * its image container, image view and outer linear layout, plus the bindable view model mVm. The
 * static inflate and bind methods turn the layout resource or an already inflated view into an
 * instance of this type, and setVm is left to the subclass that performs the actual binding.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;

public abstract class ViewProfileResidentDriverLicenceFrontBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout residentDriverLicenceFrontImageContainer;

  public final AppCompatImageView residentDriverLicenceFrontImageView;

  public final LinearLayout residentDriverLicenceSelfieFrontLinearLayout;

  /**
   * Held here so getVm can return it; setVm in the subclass writes it and schedules a rebind.
   */
  @Bindable
  protected ProfileViewModel mVm;

  /**
   * The subclass passes the views it found in the inflated layout; _localFieldCount is the number
   * of observed-value slots it uses.
   */
  protected ViewProfileResidentDriverLicenceFrontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout residentDriverLicenceFrontImageContainer,
      AppCompatImageView residentDriverLicenceFrontImageView,
      LinearLayout residentDriverLicenceSelfieFrontLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.residentDriverLicenceFrontImageContainer = residentDriverLicenceFrontImageContainer;
    this.residentDriverLicenceFrontImageView = residentDriverLicenceFrontImageView;
    this.residentDriverLicenceSelfieFrontLinearLayout = residentDriverLicenceSelfieFrontLinearLayout;
  }

  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ViewProfileResidentDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileResidentDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates view_profile_resident_driver_licence_front and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<ViewProfileResidentDriverLicenceFrontBinding>inflateInternal(inflater, com.zentavo.customer.R.layout.view_profile_resident_driver_licence_front, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileResidentDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileResidentDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached anywhere
    // and the caller must add it.
    return ViewDataBinding.<ViewProfileResidentDriverLicenceFrontBinding>inflateInternal(inflater, com.zentavo.customer.R.layout.view_profile_resident_driver_licence_front, null, false, component);
  }

  @NonNull
  public static ViewProfileResidentDriverLicenceFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileResidentDriverLicenceFrontBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from view_profile_resident_driver_licence_front; the cast
    // expects the view to come from that layout.
    return (ViewProfileResidentDriverLicenceFrontBinding)bind(component, view, com.zentavo.customer.R.layout.view_profile_resident_driver_licence_front);
  }
}
