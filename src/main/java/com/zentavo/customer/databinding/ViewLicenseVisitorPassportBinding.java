/*
 * Declares the typed handle for the passport layout. It exposes the passport image view, its
 * linear layout and a bindable LicenceViewModel. Its inflate and bind factories route through
 * ViewDataBinding for R.layout.view_license_visitor_passport and cast the result to this type.
 * ViewLicenseVisitorPassportBindingImpl supplies setViewModel.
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

public abstract class ViewLicenseVisitorPassportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView passportFrontImageView;

  @NonNull
  public final LinearLayout passportFrontLinearLayout;

  @Bindable
  protected LicenceViewModel mViewModel;

  /**
   * The Impl passes a local field count of 1 for its single observed LiveData.
   */
  protected ViewLicenseVisitorPassportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView passportFrontImageView,
      LinearLayout passportFrontLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passportFrontImageView = passportFrontImageView;
    this.passportFrontLinearLayout = passportFrontLinearLayout;
  }

  /**
   * Implemented by storing the model, marking bit 0x2 dirty and requesting a rebind; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable LicenceViewModel viewModel);

  @Nullable
  public LicenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLicenseVisitorPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseVisitorPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A ClassCastException results if the object built for this layout is not this binding type.
    return (ViewLicenseVisitorPassportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_license_visitor_passport, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLicenseVisitorPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseVisitorPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment is used, so the returned root is detached.
    return (ViewLicenseVisitorPassportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_license_visitor_passport, null, false, component);
  }

  @NonNull
  public static ViewLicenseVisitorPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseVisitorPassportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from the passport layout.
    return (ViewLicenseVisitorPassportBinding)bind(component, view, R.layout.view_license_visitor_passport);
  }
}
