/*
 * Abstract data-binding base for the personal-details layout that holds public references to its
 * nineteen views and a bindable PersonalDetailsViewModel in mVm. The form fields come in pairs,
 * each TextInputEditText with its TextInputLayout, beside the gender list, terms checkbox and
 * confirm button. Every static inflate and bind entry point ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_personal_details. The non-deprecated overloads
 * pass DataBindingUtil's default component. setVm is abstract, so binding against the model
 * depends on the concrete class the data-binding runtime returns.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentavo.customer.R;
import com.zentavo.customer.features.register.screens.details.PersonalDetailsViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextInputEditText editTextCompanyName;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextInputEditText editTextMiddleName;

  @NonNull
  public final RecyclerView genderList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView supportImageView;

  @NonNull
  public final AppCompatCheckBox termsCheckBox;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final TextInputLayout textInputCompanyName;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputFirstName;

  @NonNull
  public final TextInputLayout textInputLastName;

  @NonNull
  public final TextInputLayout textInputMiddleName;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Holds the current model and may be null; getVm returns it directly, so it reflects only what
   * the concrete setVm stores.
   */
  @Bindable
  protected PersonalDetailsViewModel mVm;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it; the view arguments are stored as given, in declaration order.
   */
  protected FragmentPersonalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backImageView, MaterialButton confirmButton,
      TextInputEditText editTextCompanyName, TextInputEditText editTextEmail,
      TextInputEditText editTextFirstName, TextInputEditText editTextLastName,
      TextInputEditText editTextMiddleName, RecyclerView genderList,
      NestedScrollView nestedScrollView, AppCompatImageView supportImageView,
      AppCompatCheckBox termsCheckBox, TextView termsTextView,
      TextInputLayout textInputCompanyName, TextInputLayout textInputEmail,
      TextInputLayout textInputFirstName, TextInputLayout textInputLastName,
      TextInputLayout textInputMiddleName, TextView textViewGender, TextView textViewTitle) {
    // Must run before the views are assigned, because the base class records the root and the
    // observable slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.confirmButton = confirmButton;
    this.editTextCompanyName = editTextCompanyName;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextMiddleName = editTextMiddleName;
    this.genderList = genderList;
    this.nestedScrollView = nestedScrollView;
    this.supportImageView = supportImageView;
    this.termsCheckBox = termsCheckBox;
    this.termsTextView = termsTextView;
    this.textInputCompanyName = textInputCompanyName;
    this.textInputEmail = textInputEmail;
    this.textInputFirstName = textInputFirstName;
    this.textInputLastName = textInputLastName;
    this.textInputMiddleName = textInputMiddleName;
    this.textViewGender = textViewGender;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Declared abstract, so each concrete binding of this layout decides how a new model is stored
   * and when the views are rebound.
   */
  public abstract void setVm(@Nullable PersonalDetailsViewModel vm);

  @Nullable
  public PersonalDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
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
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding; attachToRoot decides whether
    // the view joins root.
    return ViewDataBinding.<FragmentPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_personal_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add the
    // root view itself.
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
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent.
    return ViewDataBinding.<FragmentPersonalDetailsBinding>inflateInternal(inflater, R.layout.fragment_personal_details, null, false, component);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding bind(@NonNull View view) {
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
  public static FragmentPersonalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type for
    // the given layout id.
    return (FragmentPersonalDetailsBinding)bind(component, view, R.layout.fragment_personal_details);
  }
}
