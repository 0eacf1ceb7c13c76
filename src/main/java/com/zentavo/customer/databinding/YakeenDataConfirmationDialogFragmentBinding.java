/*
 * Declares the six typed views and the bindable view model for the
 * yakeen_data_confirmation_dialog_fragment layout. The factory methods inflate or bind through
 * ViewDataBinding and use the default component unless one is passed. setVm has no body here, so
 * the concrete binding decides how the model reaches the views. The model type is the same
 * YakeenVerificationViewModel used by the account verification binding.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.R;
import com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class YakeenDataConfirmationDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final LinearLayout fieldsLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView updateDataTextView;

  /**
   * Stays null until a view model is set, and getVm returns it without a check.
   */
  @Bindable
  protected YakeenVerificationViewModel mVm;

  /**
   * The views come in alphabetical order of their ids after the base arguments; _localFieldCount
   * sizes the base class's tracking of observed fields.
   */
  protected YakeenDataConfirmationDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImageView, MaterialButton confirmButton,
      LinearLayout fieldsLayout, TextView subtitleTextView, TextView titleTextView,
      TextView updateDataTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.confirmButton = confirmButton;
    this.fieldsLayout = fieldsLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.updateDataTextView = updateDataTextView;
  }

  /**
   * Passing null is allowed and clears the view model.
   */
  public abstract void setVm(@Nullable YakeenVerificationViewModel vm);

  @Nullable
  public YakeenVerificationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static YakeenDataConfirmationDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YakeenDataConfirmationDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout into root according to attachToRoot and returns the
    // binding typed for it.
    return ViewDataBinding.<YakeenDataConfirmationDialogFragmentBinding>inflateInternal(inflater, R.layout.yakeen_data_confirmation_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static YakeenDataConfirmationDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached variant that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YakeenDataConfirmationDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so no parent layout params are applied.
    return ViewDataBinding.<YakeenDataConfirmationDialogFragmentBinding>inflateInternal(inflater, R.layout.yakeen_data_confirmation_dialog_fragment, null, false, component);
  }

  public static YakeenDataConfirmationDialogFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YakeenDataConfirmationDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from yakeen_data_confirmation_dialog_fragment.
    return (YakeenDataConfirmationDialogFragmentBinding)bind(component, view, R.layout.yakeen_data_confirmation_dialog_fragment);
  }
}
