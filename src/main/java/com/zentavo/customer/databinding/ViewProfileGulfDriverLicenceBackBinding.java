/*
 * Declares the typed handle for the Gulf driver licence back layout. It exposes the layout's image
 * container, image view, error-message text and root row, together with the bound ProfileViewModel
 * held under the variable name vm. The static factories pass this layout resource to the
 * ViewDataBinding runtime to inflate or bind it. A concrete subclass must implement setVm to
 * decide how a new model reaches the views.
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

public abstract class ViewProfileGulfDriverLicenceBackBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout gulfDriverLicenceBackImageContainer;

  @NonNull
  public final AppCompatImageView gulfDriverLicenceBackImageView;

  @NonNull
  public final TextView gulfDriverLicenceErrorMessageTextView;

  @NonNull
  public final LinearLayout gulfDriverLicenceLinearLayout;

  /**
   * getVm returns this field as is, so it is null until subclass code assigns it.
   */
  @Bindable
  protected ProfileViewModel mVm;

  /**
   * _localFieldCount tells the runtime how many observable fields the subclass may register. The
   * views are stored exactly as passed.
   */
  protected ViewProfileGulfDriverLicenceBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout gulfDriverLicenceBackImageContainer,
      AppCompatImageView gulfDriverLicenceBackImageView,
      TextView gulfDriverLicenceErrorMessageTextView,
      LinearLayout gulfDriverLicenceLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gulfDriverLicenceBackImageContainer = gulfDriverLicenceBackImageContainer;
    this.gulfDriverLicenceBackImageView = gulfDriverLicenceBackImageView;
    this.gulfDriverLicenceErrorMessageTextView = gulfDriverLicenceErrorMessageTextView;
    this.gulfDriverLicenceLinearLayout = gulfDriverLicenceLinearLayout;
  }

  /**
   * Abstract, so each concrete subclass defines how storing the model leads to a refresh.
   */
  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewProfileGulfDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileGulfDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflater, and the runtime maps the views to the
    // binding for this layout id.
    return ViewDataBinding.<ViewProfileGulfDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_profile_gulf_driver_licence_back, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileGulfDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileGulfDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached.
    return ViewDataBinding.<ViewProfileGulfDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_profile_gulf_driver_licence_back, null, false, component);
  }

  public static ViewProfileGulfDriverLicenceBackBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileGulfDriverLicenceBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the runtime's result is cast to this type.
    return (ViewProfileGulfDriverLicenceBackBinding)bind(component, view, R.layout.view_profile_gulf_driver_licence_back);
  }
}
