/*
 * Gives typed access to the image view and container of the
 * view_license_visitor_driver_licence_back layout, together with the LicenceViewModel bound to it.
 * Each inflate and bind helper funnels into ViewDataBinding with that layout id and casts the
 * result to this type. setViewModel is left abstract, so the concrete binding decides how the
 * model reaches the views.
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

public abstract class ViewLicenseVisitorDriverLicenceBackBinding extends ViewDataBinding {
  /**
   * Final view reference, set once in the constructor and never null afterwards.
   */
  @NonNull
  public final AppCompatImageView visitorDriverLicenceBackImageView;

  /**
   * Container view of the layout, also fixed at construction.
   */
  @NonNull
  public final LinearLayout visitorDriverLicenceLinearLayout;

  @Bindable
  protected LicenceViewModel mViewModel;

  /**
   * Called by the concrete binding with views it has already located; _localFieldCount is how many
   * observable slots the base class tracks for it.
   */
  protected ViewLicenseVisitorDriverLicenceBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView visitorDriverLicenceBackImageView,
      LinearLayout visitorDriverLicenceLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitorDriverLicenceBackImageView = visitorDriverLicenceBackImageView;
    this.visitorDriverLicenceLinearLayout = visitorDriverLicenceLinearLayout;
  }

  /**
   * Must accept null, per the annotation.
   */
  public abstract void setViewModel(@Nullable LicenceViewModel viewModel);

  /**
   * Returns the field as is; null until a model has been set.
   */
  @Nullable
  public LicenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ViewLicenseVisitorDriverLicenceBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply the binding component forwarded to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ViewLicenseVisitorDriverLicenceBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLicenseVisitorDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_license_visitor_driver_licence_back, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ViewLicenseVisitorDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseVisitorDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLicenseVisitorDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_license_visitor_driver_licence_back, null, false, component);
  }

  /**
   * The view has to be the root of this layout, because bind resolves the binding from the layout
   * id.
   */
  public static ViewLicenseVisitorDriverLicenceBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the lookup being keyed to this layout.
   */
  @Deprecated
  public static ViewLicenseVisitorDriverLicenceBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLicenseVisitorDriverLicenceBackBinding)bind(component, view, R.layout.view_license_visitor_driver_licence_back);
  }
}
