/*
 * Gives typed access to the three id-bearing views of the
 * view_profile_visitor_driver_licence_front layout and holds the ProfileViewModel bound to it.
 * Each static inflate and bind method either inflates that layout or wraps a view that is already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() and end in
 * the same ViewDataBinding call. A subclass supplies setViewModel and pushes view model values
 * into the views.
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

public abstract class ViewProfileVisitorDriverLicenceFrontBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout visitorDriverLicenceFrontImageContainer;

  @NonNull
  public final AppCompatImageView visitorDriverLicenceFrontImageView;

  @NonNull
  public final LinearLayout visitorDriverLicenceSelfieFrontLinearLayout;

  /**
   * Stays null until a subclass assigns it, and getViewModel returns it as is, so callers must
   * handle null.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The localFieldCount passed to ViewDataBinding is the number of LiveData slots the subclass
   * observes. The three views are kept final for the life of the binding.
   */
  protected ViewProfileVisitorDriverLicenceFrontBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout visitorDriverLicenceFrontImageContainer,
      AppCompatImageView visitorDriverLicenceFrontImageView,
      LinearLayout visitorDriverLicenceSelfieFrontLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visitorDriverLicenceFrontImageContainer = visitorDriverLicenceFrontImageContainer;
    this.visitorDriverLicenceFrontImageView = visitorDriverLicenceFrontImageView;
    this.visitorDriverLicenceSelfieFrontLinearLayout = visitorDriverLicenceSelfieFrontLinearLayout;
  }

  /**
   * The Impl subclass stores the model, marks it dirty and requests a rebind so the views follow
   * it.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewProfileVisitorDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths that take a parent end here, and attachToRoot decides whether the inflated
   * root is added to root.
   */
  @NonNull
  @Deprecated
  public static ViewProfileVisitorDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileVisitorDriverLicenceFrontBinding>inflateInternal(inflater, R.layout.view_profile_visitor_driver_licence_front, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileVisitorDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ViewProfileVisitorDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileVisitorDriverLicenceFrontBinding>inflateInternal(inflater, R.layout.view_profile_visitor_driver_licence_front, null, false, component);
  }

  @NonNull
  public static ViewProfileVisitorDriverLicenceFrontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells ViewDataBinding.bind which binding to build for the given view, and the
   * result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ViewProfileVisitorDriverLicenceFrontBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewProfileVisitorDriverLicenceFrontBinding)bind(component, view, R.layout.view_profile_visitor_driver_licence_front);
  }
}
