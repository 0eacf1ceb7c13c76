/*
 * Declares the typed handle for the view_license_gulf_driver_licence_back layout: its image view,
 * its LinearLayout and a LicenceViewModel slot. The inflate and bind factories all call
 * ViewDataBinding.inflateInternal or the base bind with that layout id. The overloads without a
 * component use DataBindingUtil's default one. ViewLicenseGulfDriverLicenceBackBindingImpl
 * supplies the views through the constructor and implements setViewModel.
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

public abstract class ViewLicenseGulfDriverLicenceBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView gulfDriverLicenceBackImageView;

  @NonNull
  public final LinearLayout gulfDriverLicenceLinearLayout;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected LicenceViewModel mViewModel;

  protected ViewLicenseGulfDriverLicenceBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView gulfDriverLicenceBackImageView,
      LinearLayout gulfDriverLicenceLinearLayout) {
    // The local field count sizes the base observer slots; the Impl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.gulfDriverLicenceBackImageView = gulfDriverLicenceBackImageView;
    this.gulfDriverLicenceLinearLayout = gulfDriverLicenceLinearLayout;
  }

  /**
   * The Impl stores the model, marks bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable LicenceViewModel viewModel);

  @Nullable
  public LicenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLicenseGulfDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseGulfDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLicenseGulfDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_license_gulf_driver_licence_back, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLicenseGulfDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the delegate passes a null root and false for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseGulfDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLicenseGulfDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_license_gulf_driver_licence_back, null, false, component);
  }

  @NonNull
  public static ViewLicenseGulfDriverLicenceBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseGulfDriverLicenceBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from this layout.
    return (ViewLicenseGulfDriverLicenceBackBinding)bind(component, view, R.layout.view_license_gulf_driver_licence_back);
  }
}
