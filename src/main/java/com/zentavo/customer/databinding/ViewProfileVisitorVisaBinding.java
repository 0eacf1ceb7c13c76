/*
 * Binds the view_profile_visitor_visa layout, holding the visa image container, the visa image
 * view and a LinearLayout, plus the ProfileViewModel those views display. The static factories
 * build an instance by inflating the layout or by wrapping an existing view. The overloads without
 * a component fill in DataBindingUtil.getDefaultComponent(). A subclass must implement
 * setViewModel.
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

public abstract class ViewProfileVisitorVisaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout visitorVisaImageContainer;

  @NonNull
  public final AppCompatImageView visitorVisaImageView;

  @NonNull
  public final LinearLayout visitorVisaLinearLayout;

  /**
   * Left null until a subclass stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding; the three views are
   * stored once and never reassigned.
   */
  protected ViewProfileVisitorVisaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout visitorVisaImageContainer,
      AppCompatImageView visitorVisaImageView, LinearLayout visitorVisaLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitorVisaImageContainer = visitorVisaImageContainer;
    this.visitorVisaImageView = visitorVisaImageView;
    this.visitorVisaLinearLayout = visitorVisaLinearLayout;
  }

  /**
   * Implementations decide how storing a model marks the views for refresh.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewProfileVisitorVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate that takes a parent ends here, and root receives the inflated view only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ViewProfileVisitorVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileVisitorVisaBinding>inflateInternal(inflater, R.layout.view_profile_visitor_visa, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileVisitorVisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and attaches nothing, so the caller must add the root view.
   */
  @NonNull
  @Deprecated
  public static ViewProfileVisitorVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileVisitorVisaBinding>inflateInternal(inflater, R.layout.view_profile_visitor_visa, null, false, component);
  }

  @NonNull
  public static ViewProfileVisitorVisaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind uses the layout id to pick the binding for the given view, and the result
   * is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ViewProfileVisitorVisaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewProfileVisitorVisaBinding)bind(component, view, R.layout.view_profile_visitor_visa);
  }
}
