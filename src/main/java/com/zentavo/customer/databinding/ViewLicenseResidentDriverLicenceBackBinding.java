/*
 * Gives typed access to the image view and container of the
 * view_license_resident_driver_licence_back layout, together with the LicenceViewModel bound to
 * it. The inflate and bind helpers pass that layout id to ViewDataBinding and cast the result to
 * this type. A concrete subclass implements setViewModel and does the actual work of binding the
 * model's licence image to the image view.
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

public abstract class ViewLicenseResidentDriverLicenceBackBinding extends ViewDataBinding {
  /**
   * Receives the image set by the subclass on each binding pass; final and assigned once in the
   * constructor.
   */
  @NonNull
  public final AppCompatImageView residentDriverLicenceBackImageView;

  /**
   * Nothing is bound to this container; the subclass only clears its tag.
   */
  @NonNull
  public final LinearLayout residentDriverLicenceLinearLayout;

  @Bindable
  protected LicenceViewModel mViewModel;

  /**
   * The subclass calls this with views it already located; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ViewLicenseResidentDriverLicenceBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView residentDriverLicenceBackImageView,
      LinearLayout residentDriverLicenceLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.residentDriverLicenceBackImageView = residentDriverLicenceBackImageView;
    this.residentDriverLicenceLinearLayout = residentDriverLicenceLinearLayout;
  }

  /**
   * Subclasses store the model, flag it dirty and request a rebind; null is accepted and yields a
   * null image URL on the next pass.
   */
  public abstract void setViewModel(@Nullable LicenceViewModel viewModel);

  /**
   * Returns the stored reference without any check, so it is null until a model is set.
   */
  @Nullable
  public LicenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewLicenseResidentDriverLicenceBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with a caller-chosen binding component.
   */
  @NonNull
  @Deprecated
  public static ViewLicenseResidentDriverLicenceBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLicenseResidentDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_license_resident_driver_licence_back, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ViewLicenseResidentDriverLicenceBackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseResidentDriverLicenceBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLicenseResidentDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_license_resident_driver_licence_back, null, false, component);
  }

  /**
   * The given view must be the root of this layout, because the lookup is keyed by its layout id.
   */
  public static ViewLicenseResidentDriverLicenceBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid because the lookup resolves the class registered for this layout id.
   */
  @Deprecated
  public static ViewLicenseResidentDriverLicenceBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLicenseResidentDriverLicenceBackBinding)bind(component, view, R.layout.view_license_resident_driver_licence_back);
  }
}
