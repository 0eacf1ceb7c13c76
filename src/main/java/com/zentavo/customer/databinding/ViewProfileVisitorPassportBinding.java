/*
 * Exposes the passport front container, image view and LinearLayout of the
 * view_profile_visitor_passport layout, together with the ProfileViewModel bound to them. Callers
 * obtain an instance from the static inflate or bind methods. These route through the deprecated
 * overloads that take a component to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. Assigning the model and updating the views is left to a subclass.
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

public abstract class ViewProfileVisitorPassportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout passportFrontImageContainer;

  @NonNull
  public final AppCompatImageView passportFrontImageView;

  @NonNull
  public final LinearLayout passportFrontLinearLayout;

  /**
   * Null until a subclass stores a model; getViewModel hands back whatever is stored, including
   * null.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount is how many LiveData slots the subclass will observe, and it goes straight to
   * ViewDataBinding along with the root view.
   */
  protected ViewProfileVisitorPassportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout passportFrontImageContainer,
      AppCompatImageView passportFrontImageView, LinearLayout passportFrontLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passportFrontImageContainer = passportFrontImageContainer;
    this.passportFrontImageView = passportFrontImageView;
    this.passportFrontLinearLayout = passportFrontLinearLayout;
  }

  /**
   * Abstract, so each subclass decides how a new model marks views for refresh.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewProfileVisitorPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload lands here with the default component, and the view is attached to
   * root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ViewProfileVisitorPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileVisitorPassportBinding>inflateInternal(inflater, R.layout.view_profile_visitor_passport, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileVisitorPassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so the caller places the returned root view.
   */
  @NonNull
  @Deprecated
  public static ViewProfileVisitorPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileVisitorPassportBinding>inflateInternal(inflater, R.layout.view_profile_visitor_passport, null, false, component);
  }

  @NonNull
  public static ViewProfileVisitorPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from view_profile_visitor_passport and casts
   * the result to this type.
   */
  @NonNull
  @Deprecated
  public static ViewProfileVisitorPassportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewProfileVisitorPassportBinding)bind(component, view, R.layout.view_profile_visitor_passport);
  }
}
