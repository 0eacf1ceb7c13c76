/*
 * Declares the data-binding class for profile_fragment_basic_info_layout, holding ten view fields
 * and a bindable ProfileViewModel in mVm. The class is abstract: setVm is left to a subclass,
 * while getVm simply reads mVm. Each inflate and bind overload either supplies DataBindingUtil's
 * default component or takes one explicitly. Every path ends in ViewDataBinding's inflateInternal
 * or bind with this layout id.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calridex.uikit.widget.ProfileFieldView;
import com.calridex.uikit.widget.ProfileTextView;
import com.zentavo.customer.R;
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;

public abstract class ProfileFragmentBasicInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProfileFieldView companyNameProfileFieldView;

  @NonNull
  public final ImageButton editPhoneNumberButton;

  @NonNull
  public final ProfileFieldView editTextFirstName;

  @NonNull
  public final ProfileFieldView editTextLastNameFieldView;

  @NonNull
  public final ProfileFieldView editTextMiddleName;

  @NonNull
  public final ProfileFieldView emailFieldView;

  @NonNull
  public final ProfileTextView genderProfileFieldView;

  @NonNull
  public final ProfileFieldView nameFieldView;

  @NonNull
  public final ProfileFieldView phoneProfileFieldView;

  @NonNull
  public final ProfileTextView statusProfileFieldView;

  @Bindable
  protected ProfileViewModel mVm;

  /**
   * Receives views that have already been found rather than looking them up itself, and forwards
   * the binding component, root and _localFieldCount to ViewDataBinding.
   */
  protected ProfileFragmentBasicInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileFieldView companyNameProfileFieldView,
      ImageButton editPhoneNumberButton, ProfileFieldView editTextFirstName,
      ProfileFieldView editTextLastNameFieldView, ProfileFieldView editTextMiddleName,
      ProfileFieldView emailFieldView, ProfileTextView genderProfileFieldView,
      ProfileFieldView nameFieldView, ProfileFieldView phoneProfileFieldView,
      ProfileTextView statusProfileFieldView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyNameProfileFieldView = companyNameProfileFieldView;
    this.editPhoneNumberButton = editPhoneNumberButton;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastNameFieldView = editTextLastNameFieldView;
    this.editTextMiddleName = editTextMiddleName;
    this.emailFieldView = emailFieldView;
    this.genderProfileFieldView = genderProfileFieldView;
    this.nameFieldView = nameFieldView;
    this.phoneProfileFieldView = phoneProfileFieldView;
    this.statusProfileFieldView = statusProfileFieldView;
  }

  public abstract void setVm(@Nullable ProfileViewModel vm);

  /**
   * Returns mVm as it is, so the result can be null whenever no view model has been stored in the
   * field.
   */
  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProfileFragmentBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated four-argument
    // overload, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root, attaching only if attachToRoot is true,
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ProfileFragmentBasicInfoLayoutBinding>inflateInternal(inflater, R.layout.profile_fragment_basic_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBasicInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the three-argument inflate, but with no parent and no attaching.
    return ViewDataBinding.<ProfileFragmentBasicInfoLayoutBinding>inflateInternal(inflater, R.layout.profile_fragment_basic_info_layout, null, false, component);
  }

  @NonNull
  public static ProfileFragmentBasicInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBasicInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding's static bind for this layout id is cast to this type, so view
    // must have been inflated from profile_fragment_basic_info_layout.
    return (ProfileFragmentBasicInfoLayoutBinding)bind(component, view, R.layout.profile_fragment_basic_info_layout);
  }
}
