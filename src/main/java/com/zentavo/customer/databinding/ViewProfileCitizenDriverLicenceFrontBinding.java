/*
 * Declares the typed handle for the citizen driver licence front layout, exposing its image
 * container, image view and root row together with the bound ProfileViewModel. The static inflate
 * and bind factories pass the layout resource to the ViewDataBinding runtime, which builds the
 * concrete subclass. The subclass in this package implements setViewModel, storing the model and
 * marking every view for refresh.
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
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;

public abstract class ViewProfileCitizenDriverLicenceFrontBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout citizenDriverLicenceFrontImageContainer;

  @NonNull
  public final AppCompatImageView citizenDriverLicenceFrontImageView;

  @NonNull
  public final LinearLayout citizenDriverLicenceSelfieFrontLinearLayout;

  /**
   * Assigned only through setViewModel. getViewModel returns it as is, which is null before any
   * model is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  protected ViewProfileCitizenDriverLicenceFrontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout citizenDriverLicenceFrontImageContainer,
      AppCompatImageView citizenDriverLicenceFrontImageView,
      LinearLayout citizenDriverLicenceSelfieFrontLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citizenDriverLicenceFrontImageContainer = citizenDriverLicenceFrontImageContainer;
    this.citizenDriverLicenceFrontImageView = citizenDriverLicenceFrontImageView;
    this.citizenDriverLicenceSelfieFrontLinearLayout = citizenDriverLicenceSelfieFrontLinearLayout;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewProfileCitizenDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileCitizenDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root and attachToRoot through to the inflater, and the runtime maps the views to the
    // binding for this layout id.
    return ViewDataBinding.<ViewProfileCitizenDriverLicenceFrontBinding>inflateInternal(inflater, R.layout.view_profile_citizen_driver_licence_front, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileCitizenDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileCitizenDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the root is returned detached and without parent-derived layout
    // params.
    return ViewDataBinding.<ViewProfileCitizenDriverLicenceFrontBinding>inflateInternal(inflater, R.layout.view_profile_citizen_driver_licence_front, null, false, component);
  }

  public static ViewProfileCitizenDriverLicenceFrontBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileCitizenDriverLicenceFrontBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from this layout, because the result is cast to this class.
    return (ViewProfileCitizenDriverLicenceFrontBinding)bind(component, view, R.layout.view_profile_citizen_driver_licence_front);
  }
}
