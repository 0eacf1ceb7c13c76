/*
 * Gives typed access to the image view and container of the
 * view_license_resident_driver_licence_front layout, together with the LicenceViewModel bound to
 * it. The static helpers either inflate that layout or attach to an existing root, going through
 * ViewDataBinding with the layout id. A concrete subclass implements setViewModel and does the
 * actual work of pushing the model's selfie front image into the image view.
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

public abstract class ViewLicenseResidentDriverLicenceFrontBinding extends ViewDataBinding {
  /**
   * Receives the image set by the subclass's bindings; final and assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView residentDriverLicenceFrontImageView;

  /**
   * The container has no bound attributes; the subclass only clears its tag.
   */
  @NonNull
  public final LinearLayout residentDriverLicenceSelfieFrontLinearLayout;

  @Bindable
  protected LicenceViewModel mViewModel;

  /**
   * The subclass calls this after mapping its views; _localFieldCount is the number of observable
   * slots the base class tracks.
   */
  protected ViewLicenseResidentDriverLicenceFrontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView residentDriverLicenceFrontImageView,
      LinearLayout residentDriverLicenceSelfieFrontLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.residentDriverLicenceFrontImageView = residentDriverLicenceFrontImageView;
    this.residentDriverLicenceSelfieFrontLinearLayout = residentDriverLicenceSelfieFrontLinearLayout;
  }

  /**
   * Implemented by the subclass, which records the model, marks it dirty and schedules a rebind;
   * null yields a null image URL on the next pass.
   */
  public abstract void setViewModel(@Nullable LicenceViewModel viewModel);

  /**
   * A plain field read with no fallback; callers must handle null.
   */
  @Nullable
  public LicenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root gives layout parameters and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static ViewLicenseResidentDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant where the caller picks the binding component handed to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ViewLicenseResidentDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLicenseResidentDriverLicenceFrontBinding>inflateInternal(inflater, R.layout.view_license_resident_driver_licence_front, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated detached and without parent layout parameters.
   */
  @NonNull
  public static ViewLicenseResidentDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseResidentDriverLicenceFrontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLicenseResidentDriverLicenceFrontBinding>inflateInternal(inflater, R.layout.view_license_resident_driver_licence_front, null, false, component);
  }

  /**
   * The view must be the root of this layout, because bind resolves the class by layout id.
   */
  public static ViewLicenseResidentDriverLicenceFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is safe to rely on because the lookup is keyed by this layout id.
   */
  @Deprecated
  public static ViewLicenseResidentDriverLicenceFrontBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLicenseResidentDriverLicenceFrontBinding)bind(component, view, R.layout.view_license_resident_driver_licence_front);
  }
}
