/*
 * Data-binding class for a layout holding a FrameLayout image container, an AppCompatImageView and
 * a LinearLayout, plus a bindable LicenceViewModel. Every inflate and bind overload hands off to
 * the ViewDataBinding static helpers. The overloads without a component supply DataBindingUtil's
 * default component. The class is abstract, so setViewModel comes from a subclass, while
 * getViewModel reads mViewModel.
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

import com.zentavo.customer.R;
import com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel;

/**
 * The {@code ViewLicenceVisitorVisaBinding} class is a binding class for the
 * {@code view_licence_visitor_visa.xml} layout file. It provides references to all the root and merge views
 * within the layout, as well as references for any views in the layout that include an {@code android:id} attribute.
 */
public abstract class ViewLicenceVisitorVisaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout visitorVisaImageContainer;

  @NonNull
  public final AppCompatImageView visitorVisaImageView;

  @NonNull
  public final LinearLayout visitorVisaLinearLayout;

  @Bindable
  protected LicenceViewModel mViewModel;

  protected ViewLicenceVisitorVisaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout visitorVisaImageContainer,
      @NonNull AppCompatImageView visitorVisaImageView,
      @NonNull LinearLayout visitorVisaLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitorVisaImageContainer = visitorVisaImageContainer;
    this.visitorVisaImageView = visitorVisaImageView;
    this.visitorVisaLinearLayout = visitorVisaLinearLayout;
  }

  /**
   * Abstract here, so the setter's effect on mViewModel and on the bound views comes from a
   * subclass.
   */
  public abstract void setViewModel(@Nullable LicenceViewModel viewModel);

  @Nullable
  public LicenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewLicenceVisitorVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fetches DataBindingUtil's current default component and then follows the deprecated
    // overload, so both paths inflate the same layout through inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLicenceVisitorVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal performs the inflation and attaching and returns the binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ViewLicenceVisitorVisaBinding>inflateInternal(inflater, R.layout.view_licence_visitor_visa, parent, attachToParent, component);
  }

  @NonNull
  public static ViewLicenceVisitorVisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLicenceVisitorVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without a container and left
    // unattached.
    return ViewDataBinding.<ViewLicenceVisitorVisaBinding>inflateInternal(inflater, R.layout.view_licence_visitor_visa, null, false, component);
  }

  @NonNull
  public static ViewLicenceVisitorVisaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLicenceVisitorVisaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for view using the layout id, and the result is
    // cast to this class.
    return (ViewLicenceVisitorVisaBinding)bind(component, view, R.layout.view_licence_visitor_visa);
  }
}
