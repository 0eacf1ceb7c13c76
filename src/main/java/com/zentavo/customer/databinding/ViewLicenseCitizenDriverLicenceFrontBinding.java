/*
 * Declares the typed handle for the view_license_citizen_driver_licence_front layout, exposing its
 * image view, its LinearLayout and the LicenceViewModel slot. Every inflate and bind factory
 * resolves to ViewDataBinding.inflateInternal or the base bind with this layout id. The overloads
 * without a component argument fetch DataBindingUtil's default component.
 * ViewLicenseCitizenDriverLicenceFrontBindingImpl fills the view fields through the constructor
 * and implements setViewModel.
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

public abstract class ViewLicenseCitizenDriverLicenceFrontBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView citizenDriverLicenceFrontImageView;

  @NonNull
  public final LinearLayout citizenDriverLicenceSelfieFrontLinearLayout;

  /**
   * Null until setViewModel runs; getViewModel hands back whatever was last stored.
   */
  @Bindable
  protected LicenceViewModel mViewModel;

  protected ViewLicenseCitizenDriverLicenceFrontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView citizenDriverLicenceFrontImageView,
      LinearLayout citizenDriverLicenceSelfieFrontLinearLayout) {
    // The local field count sizes the base class's observer slots; the Impl passes 1 for its
    // single LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.citizenDriverLicenceFrontImageView = citizenDriverLicenceFrontImageView;
    this.citizenDriverLicenceSelfieFrontLinearLayout = citizenDriverLicenceSelfieFrontLinearLayout;
  }

  /**
   * The Impl stores the model, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable LicenceViewModel viewModel);

  @Nullable
  public LicenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLicenseCitizenDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseCitizenDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLicenseCitizenDriverLicenceFrontBinding>inflateInternal(inflater, R.layout.view_license_citizen_driver_licence_front, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLicenseCitizenDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent: the delegate passes a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseCitizenDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLicenseCitizenDriverLicenceFrontBinding>inflateInternal(inflater, R.layout.view_license_citizen_driver_licence_front, null, false, component);
  }

  @NonNull
  public static ViewLicenseCitizenDriverLicenceFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseCitizenDriverLicenceFrontBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, so the base returns this binding
    // type.
    return (ViewLicenseCitizenDriverLicenceFrontBinding)bind(component, view, R.layout.view_license_citizen_driver_licence_front);
  }
}
