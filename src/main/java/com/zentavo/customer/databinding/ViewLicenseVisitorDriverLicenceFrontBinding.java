/*
 * Declares the typed handle for the front-of-licence layout: one image view, one linear layout and
 * a LicenceViewModel slot. Static factories either inflate that layout or attach to an already
 * inflated view. Every factory goes through ViewDataBinding and casts the result to this type.
 * setViewModel is left abstract and is supplied by
 * ViewLicenseVisitorDriverLicenceFrontBindingImpl.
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

public abstract class ViewLicenseVisitorDriverLicenceFrontBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView visitorDriverLicenceFrontImageView;

  @NonNull
  public final LinearLayout visitorDriverLicenceSelfieFrontLinearLayout;

  @Bindable
  protected LicenceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the Impl subclass
   * passes 1.
   */
  protected ViewLicenseVisitorDriverLicenceFrontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView visitorDriverLicenceFrontImageView,
      LinearLayout visitorDriverLicenceSelfieFrontLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitorDriverLicenceFrontImageView = visitorDriverLicenceFrontImageView;
    this.visitorDriverLicenceSelfieFrontLinearLayout = visitorDriverLicenceSelfieFrontLinearLayout;
  }

  /**
   * The Impl stores the model, sets dirty bit 0x2 and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable LicenceViewModel viewModel);

  @Nullable
  public LicenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLicenseVisitorDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which the non-deprecated overloads
    // always use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseVisitorDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the object built for this layout id is of this binding type; otherwise a
    // ClassCastException is thrown.
    return (ViewLicenseVisitorDriverLicenceFrontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_license_visitor_driver_licence_front, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLicenseVisitorDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseVisitorDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ViewLicenseVisitorDriverLicenceFrontBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_license_visitor_driver_licence_front, null, false, component);
  }

  @NonNull
  public static ViewLicenseVisitorDriverLicenceFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseVisitorDriverLicenceFrontBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (ViewLicenseVisitorDriverLicenceFrontBinding)bind(component, view, R.layout.view_license_visitor_driver_licence_front);
  }
}
