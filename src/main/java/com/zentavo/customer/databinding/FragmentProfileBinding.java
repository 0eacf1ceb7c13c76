/*
 * Declares the data-binding holder for the profile screen: the view fields plus a bindable
 * ProfileViewModel slot, with static factories that leave creation to the ViewDataBinding base.
 * Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent and forwards to its component-taking twin, which calls
 * inflateInternal or the base bind with R.layout.fragment_profile. Since the class is abstract,
 * any binding these return is an instance of a concrete subclass that implements setVm.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calridex.uikit.widget.ProfileImagePickerView;
import com.zentavo.customer.R;
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Data-binding base for fragment_profile. It is abstract, so a subclass must implement
 * setVm. The three fields typed as ...LayoutBinding hold bindings of included layouts, not plain
 * views.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ProfileFragmentBasicInfoLayoutBinding basicInfoLayout;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MaterialButton deleteAccountButton;

  @NonNull
  public final ProfileImagePickerView driverLicenceImagePickerView;

  @NonNull
  public final ProfileImagePickerView driverLicenceWithSelfieImagePickerView;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final ProfileImagePickerView gulfNationalIdImagePickerView;

  @NonNull
  public final ProfileFragmentIdentityLayoutBinding identityLayout;

  @NonNull
  public final TextView identityTitleTextView;

  @NonNull
  public final NestedScrollView nestedScrollViewLayout;

  @NonNull
  public final ProfileImagePickerView passportImagePickerView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final CircleImageView userProfileImageView;

  @NonNull
  public final ProfileImagePickerView visaImagePickerView;

  @NonNull
  public final ProfileFragmentVisitorIdentityLayoutBinding visitorIdentityLayout;

  @Bindable
  protected ProfileViewModel mVm;

  /**
   * Protected so only subclasses construct it; _localFieldCount goes straight to the base, which
   * uses it to size its tracking of observed fields.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileFragmentBasicInfoLayoutBinding basicInfoLayout, AppCompatImageView closeImageView,
      MaterialButton deleteAccountButton, ProfileImagePickerView driverLicenceImagePickerView,
      ProfileImagePickerView driverLicenceWithSelfieImagePickerView, MaterialButton editButton,
      ProfileImagePickerView gulfNationalIdImagePickerView,
      ProfileFragmentIdentityLayoutBinding identityLayout, TextView identityTitleTextView,
      NestedScrollView nestedScrollViewLayout, ProfileImagePickerView passportImagePickerView,
      MaterialButton saveButton, CircleImageView userProfileImageView,
      ProfileImagePickerView visaImagePickerView,
      ProfileFragmentVisitorIdentityLayoutBinding visitorIdentityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicInfoLayout = basicInfoLayout;
    this.closeImageView = closeImageView;
    this.deleteAccountButton = deleteAccountButton;
    this.driverLicenceImagePickerView = driverLicenceImagePickerView;
    this.driverLicenceWithSelfieImagePickerView = driverLicenceWithSelfieImagePickerView;
    this.editButton = editButton;
    this.gulfNationalIdImagePickerView = gulfNationalIdImagePickerView;
    this.identityLayout = identityLayout;
    this.identityTitleTextView = identityTitleTextView;
    this.nestedScrollViewLayout = nestedScrollViewLayout;
    this.passportImagePickerView = passportImagePickerView;
    this.saveButton = saveButton;
    this.userProfileImageView = userProfileImageView;
    this.visaImagePickerView = visaImagePickerView;
    this.visitorIdentityLayout = visitorIdentityLayout;
  }

  /**
   * Left to the implementing subclass; getVm reads mVm, so a value passed here is only visible
   * through getVm if the subclass stores it there.
   */
  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    // Returns null when no model has been stored.
    return mVm;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed through to the base rather than handled with a separate addView as
    // in a plain view binding.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument fixes the generic result so no cast is needed; the layout id
    // tells the base which layout to inflate and bind.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: routes through the component overload, which passes a null parent and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout params from a container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // The view must be a fragment_profile root; the component overload below does the lookup and
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding from the view and the layout id. The cast assumes the
    // view is the root of fragment_profile inflated with data binding.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
