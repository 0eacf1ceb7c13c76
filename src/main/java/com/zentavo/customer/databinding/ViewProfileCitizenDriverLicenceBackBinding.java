/*
 * Declares the typed handle for the citizen driver licence back layout. It exposes the layout's
 * image container, image view, error text and root row, and holds the bound ProfileViewModel. Its
 * static factories hand the layout resource to the ViewDataBinding runtime, which creates the
 * concrete subclass. A subclass must implement setViewModel, and the one in this package stores
 * the model, marks the views dirty and schedules a rebind.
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

import com.zentavo.customer.R;
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;

public abstract class ViewProfileCitizenDriverLicenceBackBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout citizenDriverLicenceBackImageContainer;

  @NonNull
  public final AppCompatImageView citizenDriverLicenceBackImageView;

  @NonNull
  public final TextView citizenDriverLicenceErrorMessageTextView;

  @NonNull
  public final LinearLayout citizenDriverLicenceLinearLayout;

  /**
   * getViewModel returns this field as is. Writing it directly skips the dirty marking that
   * setViewModel performs, so the views would not refresh.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  protected ViewProfileCitizenDriverLicenceBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout citizenDriverLicenceBackImageContainer,
      AppCompatImageView citizenDriverLicenceBackImageView,
      TextView citizenDriverLicenceErrorMessageTextView,
      LinearLayout citizenDriverLicenceLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citizenDriverLicenceBackImageContainer = citizenDriverLicenceBackImageContainer;
    this.citizenDriverLicenceBackImageView = citizenDriverLicenceBackImageView;
    this.citizenDriverLicenceErrorMessageTextView = citizenDriverLicenceErrorMessageTextView;
    this.citizenDriverLicenceLinearLayout = citizenDriverLicenceLinearLayout;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewProfileCitizenDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileCitizenDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflater, and the runtime maps the inflated
    // views onto the binding for this layout id.
    return ViewDataBinding.<ViewProfileCitizenDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_profile_citizen_driver_licence_back, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileCitizenDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileCitizenDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root is detached and gets no
    // parent-derived layout params.
    return ViewDataBinding.<ViewProfileCitizenDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_profile_citizen_driver_licence_back, null, false, component);
  }

  public static ViewProfileCitizenDriverLicenceBackBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileCitizenDriverLicenceBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from this layout, because the runtime's result is cast to
    // this class.
    return (ViewProfileCitizenDriverLicenceBackBinding)bind(component, view, R.layout.view_profile_citizen_driver_licence_back);
  }
}
