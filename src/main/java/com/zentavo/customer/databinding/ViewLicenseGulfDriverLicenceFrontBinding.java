/*
 * Gives typed access to the two views of the view_license_gulf_driver_licence_front layout and to
 * the LicenceViewModel bound to it. The static inflate and bind methods hand the layout id to
 * ViewDataBinding and cast what comes back to this type. A concrete subclass implements
 * setViewModel and does the actual work of pushing the model's image into the image view.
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

public abstract class ViewLicenseGulfDriverLicenceFrontBinding extends ViewDataBinding {
  /**
   * Target of the image binding in the concrete subclass; assigned once in the constructor and
   * never null afterwards.
   */
  @NonNull
  public final AppCompatImageView gulfDriverLicenceFrontImageView;

  /**
   * No binding writes to this container; the subclass only clears its tag.
   */
  @NonNull
  public final LinearLayout gulfDriverLicenceSelfieFrontLinearLayout;

  @Bindable
  protected LicenceViewModel mViewModel;

  /**
   * The subclass calls this after it has located the views; _localFieldCount is how many
   * observable slots the base class tracks for it.
   */
  protected ViewLicenseGulfDriverLicenceFrontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView gulfDriverLicenceFrontImageView,
      LinearLayout gulfDriverLicenceSelfieFrontLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gulfDriverLicenceFrontImageView = gulfDriverLicenceFrontImageView;
    this.gulfDriverLicenceSelfieFrontLinearLayout = gulfDriverLicenceSelfieFrontLinearLayout;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind;
   * null is accepted and yields a null image URL on the next pass.
   */
  public abstract void setViewModel(@Nullable LicenceViewModel viewModel);

  @Nullable
  public LicenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewLicenseGulfDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component passed down to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ViewLicenseGulfDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLicenseGulfDriverLicenceFrontBinding>inflateInternal(inflater, R.layout.view_license_gulf_driver_licence_front, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and gets no parent layout parameters.
   */
  @NonNull
  public static ViewLicenseGulfDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLicenseGulfDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLicenseGulfDriverLicenceFrontBinding>inflateInternal(inflater, R.layout.view_license_gulf_driver_licence_front, null, false, component);
  }

  /**
   * The view must be the root of this layout, since the lookup is keyed by its layout id.
   */
  public static ViewLicenseGulfDriverLicenceFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because bind resolves the binding class from this layout id.
   */
  @Deprecated
  public static ViewLicenseGulfDriverLicenceFrontBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLicenseGulfDriverLicenceFrontBinding)bind(component, view, R.layout.view_license_gulf_driver_licence_front);
  }
}
