/*
 * Declares the typed view holder for the documents-upload screen layout: final fields expose the
 * layout's views, and a bindable vm field holds the YakeenVerificationViewModel. Static inflate
 * methods build an instance through ViewDataBinding.inflateInternal for
 * R.layout.yakeen_documents_upload_fragment, and bind methods wrap a view already inflated from
 * that layout. A concrete subclass passes the views to the protected constructor and implements
 * setVm, which stores the model and schedules a rebind. Callers read views from the fields and
 * assign the model through setVm.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract: setVm and all binding logic live in a subclass, and instances come from the static
 * factories below rather than from direct construction.
 */
public abstract class YakeenDocumentsUploadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView driverLicenceImageView;

  @NonNull
  public final MaterialCardView driverLicenseCardView;

  @NonNull
  public final LinearLayout driverLicenseLayout;

  @NonNull
  public final MaterialCardView driverLicenseWithSelfieCardView;

  @NonNull
  public final ImageView driverLicenseWithSelfieImageView;

  @NonNull
  public final LinearLayout driverLicenseWithSelfieLayout;

  @NonNull
  public final MaterialCardView passportFrontCardView;

  @NonNull
  public final ImageView passportFrontImageView;

  @NonNull
  public final LinearLayout passportFrontLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Read by getVm and by the subclass's binding pass; the subclass assigns it in setVm, which also
   * marks it dirty and requests a rebind.
   */
  @Bindable
  protected YakeenVerificationViewModel mVm;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; each view argument is
   * stored in its matching final field after the base constructor has run.
   */
  protected YakeenDocumentsUploadFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImageView, MaterialButton confirmButton,
      ImageView driverLicenceImageView, MaterialCardView driverLicenseCardView,
      LinearLayout driverLicenseLayout, MaterialCardView driverLicenseWithSelfieCardView,
      ImageView driverLicenseWithSelfieImageView, LinearLayout driverLicenseWithSelfieLayout,
      MaterialCardView passportFrontCardView, ImageView passportFrontImageView,
      LinearLayout passportFrontLayout, TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.confirmButton = confirmButton;
    this.driverLicenceImageView = driverLicenceImageView;
    this.driverLicenseCardView = driverLicenseCardView;
    this.driverLicenseLayout = driverLicenseLayout;
    this.driverLicenseWithSelfieCardView = driverLicenseWithSelfieCardView;
    this.driverLicenseWithSelfieImageView = driverLicenseWithSelfieImageView;
    this.driverLicenseWithSelfieLayout = driverLicenseWithSelfieLayout;
    this.passportFrontCardView = passportFrontCardView;
    this.passportFrontImageView = passportFrontImageView;
    this.passportFrontLayout = passportFrontLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted, and the subclass then
   * binds every flag as false.
   */
  public abstract void setVm(@Nullable YakeenVerificationViewModel vm);

  @Nullable
  public YakeenVerificationViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component and no parent, so the returned root is not attached to any
   * hierarchy.
   */
  @NonNull
  public static YakeenDocumentsUploadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToParent false; the caller must add the root to a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static YakeenDocumentsUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<YakeenDocumentsUploadFragmentBinding>inflateInternal(inflater, R.layout.yakeen_documents_upload_fragment, null, false, bindingComponent);
  }

  /**
   * The parent supplies layout parameters, and when attachToParent is true the root is added to it
   * during inflation.
   */
  @NonNull
  public static YakeenDocumentsUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YakeenDocumentsUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<YakeenDocumentsUploadFragmentBinding>inflateInternal(inflater, R.layout.yakeen_documents_upload_fragment, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static YakeenDocumentsUploadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static YakeenDocumentsUploadFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (YakeenDocumentsUploadFragmentBinding)bind(bindingComponent, view, R.layout.yakeen_documents_upload_fragment);
  }
}
