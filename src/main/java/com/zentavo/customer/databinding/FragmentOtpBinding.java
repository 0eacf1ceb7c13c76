/*
 * Abstract data-binding base for the OTP layout that holds public references to nine of its views
 * and the bindable OtpViewModel in mVm. Every static inflate and bind entry point ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_otp. The non-deprecated
 * overloads pass DataBindingUtil's default component. The concrete setVm, and the reactions to the
 * model's LiveData, live in FragmentOtpBindingImpl.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.R;
import com.zentavo.customer.features.register.screens.otp.OtpViewModel;
import com.mukeshsolanki.OtpView;

public abstract class FragmentOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView remainingTimeTextView;

  @NonNull
  public final TextView resendCodeAfterTextView;

  @NonNull
  public final ConstraintLayout resendCodeLayout;

  @NonNull
  public final TextView resendCodeTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final AppCompatImageView supportImageView;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds the model last passed to setVm; it may be null, and getVm returns it as is.
   */
  @Bindable
  protected OtpViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; FragmentOtpBindingImpl
   * passes 2, one for each LiveData it watches.
   */
  protected FragmentOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImageView, OtpView otpView, TextView remainingTimeTextView,
      TextView resendCodeAfterTextView, ConstraintLayout resendCodeLayout,
      TextView resendCodeTextView, TextView subtitleTextView, AppCompatImageView supportImageView,
      TextView textViewTitle) {
    // The base constructor must run before the view fields are assigned, since it records the root
    // and the slot count the subclass relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.otpView = otpView;
    this.remainingTimeTextView = remainingTimeTextView;
    this.resendCodeAfterTextView = resendCodeAfterTextView;
    this.resendCodeLayout = resendCodeLayout;
    this.resendCodeTextView = resendCodeTextView;
    this.subtitleTextView = subtitleTextView;
    this.supportImageView = supportImageView;
    this.textViewTitle = textViewTitle;
  }

  /**
   * In FragmentOtpBindingImpl this stores the model, marks its dirty bit, notifies property
   * observers and requests a rebind, so view updates happen on the next binding pass rather than
   * immediately.
   */
  public abstract void setVm(@Nullable OtpViewModel vm);

  @Nullable
  public OtpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a custom DataBindingComponent.
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it; attachToRoot decides
    // whether the view joins root.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a custom DataBindingComponent.
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil.setDefaultComponent
   * to set a custom DataBindingComponent.
   * @Deprecated Use DataBindingUtil.setDefaultComponent(DataBindingComponent) and {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type for
    // the given layout id.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
