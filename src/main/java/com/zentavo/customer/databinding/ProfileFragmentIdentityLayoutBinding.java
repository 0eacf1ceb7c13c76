/*
 * Holds typed references to the views of the profile_fragment_identity_layout resource and to the
 * ProfileViewModel bound to it, built on the AndroidX data binding base class. Callers get an
 * instance from one of the static inflate methods, which inflate the layout, or from bind, which
 * attaches to a view already inflated from that layout. Each route ends in ViewDataBinding and
 * passes either a caller-given component or DataBindingUtil's default one. After that, setVm
 * supplies the model the layout reads, and getVm returns whatever is stored in mVm.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calridex.uikit.widget.ProfileFieldView;
import com.calridex.uikit.widget.ProfileTextView;
import com.zentavo.customer.R;
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * The class is abstract because setVm has no body here, so the objects that inflateInternal and
 * bind return are subclasses.
 */
public abstract class ProfileFragmentIdentityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProfileTextView citizenCityEditText;

  @NonNull
  public final ProfileTextView citizenDateOfBirthEditText;

  @NonNull
  public final ProfileTextView citizenDriverLicenceExpiryDateEditText;

  @NonNull
  public final ProfileFieldView gulfDriverLicenceNumberFieldView;

  @NonNull
  public final ProfileTextView gulfIdExpirationDateEditText;

  @NonNull
  public final ProfileFieldView gulfIdProfileFieldView;

  @NonNull
  public final ProfileTextView nationalIdExpirationDateEditText;

  @NonNull
  public final ProfileFieldView nationalIdProfileFieldView;

  @NonNull
  public final ProfileTextView residentIdExpirationDateEditText;

  @NonNull
  public final ProfileFieldView residentIdProfileFieldView;

  @NonNull
  public final ProfileTextView residentNationalityEditText;

  /**
   * The two buttons and versionTextView come from the same layout and are exposed the same way as
   * the identity fields; this class holds no logic for them.
   */
  @NonNull
  public final MaterialButton versionDecrementButton;

  @NonNull
  public final MaterialButton versionIncrementButton;

  @NonNull
  public final TextView versionTextView;

  @Bindable
  protected ProfileViewModel mVm;

  protected ProfileFragmentIdentityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProfileTextView citizenCityEditText,
      ProfileTextView citizenDateOfBirthEditText,
      ProfileTextView citizenDriverLicenceExpiryDateEditText,
      ProfileFieldView gulfDriverLicenceNumberFieldView,
      ProfileTextView gulfIdExpirationDateEditText, ProfileFieldView gulfIdProfileFieldView,
      ProfileTextView nationalIdExpirationDateEditText,
      ProfileFieldView nationalIdProfileFieldView,
      ProfileTextView residentIdExpirationDateEditText,
      ProfileFieldView residentIdProfileFieldView, ProfileTextView residentNationalityEditText,
      MaterialButton versionDecrementButton, MaterialButton versionIncrementButton,
      TextView versionTextView) {
    // The base constructor gets the binding component, the root view and the count of locally
    // observed fields; the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.citizenCityEditText = citizenCityEditText;
    this.citizenDateOfBirthEditText = citizenDateOfBirthEditText;
    this.citizenDriverLicenceExpiryDateEditText = citizenDriverLicenceExpiryDateEditText;
    this.gulfDriverLicenceNumberFieldView = gulfDriverLicenceNumberFieldView;
    this.gulfIdExpirationDateEditText = gulfIdExpirationDateEditText;
    this.gulfIdProfileFieldView = gulfIdProfileFieldView;
    this.nationalIdExpirationDateEditText = nationalIdExpirationDateEditText;
    this.nationalIdProfileFieldView = nationalIdProfileFieldView;
    this.residentIdExpirationDateEditText = residentIdExpirationDateEditText;
    this.residentIdProfileFieldView = residentIdProfileFieldView;
    this.residentNationalityEditText = residentNationalityEditText;
    this.versionDecrementButton = versionDecrementButton;
    this.versionIncrementButton = versionIncrementButton;
    this.versionTextView = versionTextView;
  }

  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ProfileFragmentIdentityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. The root and attachToRoot arguments follow
    // LayoutInflater rules: a non-null root gives the layout parameters, and true also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentIdentityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding for its root.
    // The explicit type argument sets the return type, so no cast is needed.
    return ViewDataBinding.<ProfileFragmentIdentityLayoutBinding>inflateInternal(inflater, R.layout.profile_fragment_identity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentIdentityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; as the overload below shows, the view is inflated with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentIdentityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's XML layout parameters are not applied,
    // and the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ProfileFragmentIdentityLayoutBinding>inflateInternal(inflater, R.layout.profile_fragment_identity_layout, null, false, component);
  }

  @NonNull
  public static ProfileFragmentIdentityLayoutBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentIdentityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base bind can pick the binding for that layout; the result is
    // cast to this type.
    return (ProfileFragmentIdentityLayoutBinding)bind(component, view, R.layout.profile_fragment_identity_layout);
  }
}
