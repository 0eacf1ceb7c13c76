/*
 * Declares the typed handle for the visitor driver-licence back layout, exposing its image
 * container, image view, error message text view and outer linear layout as public final fields,
 * plus the bindable mViewModel. Static inflate and bind methods produce an instance from the
 * layout resource or from an inflated view, and setViewModel is left to the subclass that does the
 * binding.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;

public abstract class ViewProfileVisitorDriverLicenceBackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout visitorDriverLicenceBackImageContainer;

  public final AppCompatImageView visitorDriverLicenceBackImageView;

  public final TextView visitorDriverLicenceErrorMessageTextView;

  public final LinearLayout visitorDriverLicenceLinearLayout;

  /**
   * getViewModel returns this field; the subclass's setViewModel writes it and schedules a rebind.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Receives the views located by the subclass; _localFieldCount gives how many observed values
   * that subclass tracks.
   */
  protected ViewProfileVisitorDriverLicenceBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout visitorDriverLicenceBackImageContainer,
      AppCompatImageView visitorDriverLicenceBackImageView,
      TextView visitorDriverLicenceErrorMessageTextView,
      LinearLayout visitorDriverLicenceLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitorDriverLicenceBackImageContainer = visitorDriverLicenceBackImageContainer;
    this.visitorDriverLicenceBackImageView = visitorDriverLicenceBackImageView;
    this.visitorDriverLicenceErrorMessageTextView = visitorDriverLicenceErrorMessageTextView;
    this.visitorDriverLicenceLinearLayout = visitorDriverLicenceLinearLayout;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; attachToRoot true adds the inflated layout to
   * root.
   */
  @NonNull
  public static ViewProfileVisitorDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileVisitorDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_profile_visitor_driver_licence_back and returns its binding
    // cast to this type.
    return ViewDataBinding.<ViewProfileVisitorDriverLicenceBackBinding>inflateInternal(inflater, com.zentavo.customer.R.layout.view_profile_visitor_driver_licence_back, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileVisitorDriverLicenceBackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileVisitorDriverLicenceBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ViewProfileVisitorDriverLicenceBackBinding>inflateInternal(inflater, com.zentavo.customer.R.layout.view_profile_visitor_driver_licence_back, null, false, component);
  }

  @NonNull
  public static ViewProfileVisitorDriverLicenceBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileVisitorDriverLicenceBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view from view_profile_visitor_driver_licence_back; the cast expects the
    // view to come from that layout.
    return (ViewProfileVisitorDriverLicenceBackBinding)bind(component, view, com.zentavo.customer.R.layout.view_profile_visitor_driver_licence_back);
  }
}
