/*
 * Declares the typed handle for the view_license_citizen_driver_licence_back layout: the bound
 * image view, the LinearLayout and the LicenceViewModel slot. The static inflate and bind
 * factories all lead to ViewDataBinding.inflateInternal or the base bind with that layout id. The
 * overloads without a component argument supply DataBindingUtil's default component.
 * ViewLicenseCitizenDriverLicenceBackBindingImpl implements setViewModel, storing into mViewModel
 * and scheduling the rebind.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.R;
import com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel;

public abstract class ViewLicenseCitizenDriverLicenceBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView citizenDriverLicenceBackImageView;

  @NonNull
  public final LinearLayout citizenDriverLicenceLinearLayout;

  /**
   * Stays null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected LicenceViewModel mViewModel;

  protected ViewLicenseCitizenDriverLicenceBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView citizenDriverLicenceBackImageView,
      LinearLayout citizenDriverLicenceLinearLayout) {
    // The local field count is passed up so the base class can size its observer slots; the Impl
    // passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.citizenDriverLicenceBackImageView = citizenDriverLicenceBackImageView;
    this.citizenDriverLicenceLinearLayout = citizenDriverLicenceLinearLayout;
  }

  /**
   * Implementations must store the model and trigger a rebind; the Impl also marks dirty bit 0x2.
   */
  public abstract void setViewModel(@Nullable LicenceViewModel viewModel);

  @Nullable
  public LicenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLicenseCitizenDriverLicenceBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ViewLicenseCitizenDriverLicenceBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id; the type argument types
    // the returned binding.
    return ViewDataBinding.<ViewLicenseCitizenDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_license_citizen_driver_licence_back, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLicenseCitizenDriverLicenceBackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the two-argument form passes a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ViewLicenseCitizenDriverLicenceBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLicenseCitizenDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_license_citizen_driver_licence_back, null, false, component);
  }

  @NonNull
  public static ViewLicenseCitizenDriverLicenceBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ViewLicenseCitizenDriverLicenceBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind binds the given view as this layout id; the cast assumes the view was inflated
    // from this layout.
    return (ViewLicenseCitizenDriverLicenceBackBinding)bind(component, view, R.layout.view_license_citizen_driver_licence_back);
  }
}
