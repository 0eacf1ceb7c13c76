/*
 * Declares the typed holder for the view_profile_resident_driver_licence_back layout. It keeps
 * four view references: an image container, an image view, an error-message text view and the
 * enclosing linear layout. It also keeps a bindable ProfileViewModel that a subclass stores in
 * setVm and callers read through getVm. Every static inflate and bind entry point resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout resource. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.R;
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;

public abstract class ViewProfileResidentDriverLicenceBackBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout residentDriverLicenceBackImageContainer;
    @NonNull
    public final AppCompatImageView residentDriverLicenceBackImageView;
    @NonNull
    public final TextView residentDriverLicenceErrorMessageTextView;
    @NonNull
    public final LinearLayout residentDriverLicenceLinearLayout;
    /**
     * Protected so the subclass can assign it in setVm; getVm returns it as is, null until set.
     */
    @Bindable
    protected ProfileViewModel mVm;

    /**
     * The view parameters are stored in the order given, so a subclass must pass the views from
     * its bindings array in this exact order: container, image view, text view, layout.
     */
    protected ViewProfileResidentDriverLicenceBackBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout residentDriverLicenceBackImageContainer,
                                                          AppCompatImageView residentDriverLicenceBackImageView, TextView residentDriverLicenceErrorMessageTextView,
                                                          LinearLayout residentDriverLicenceLinearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.residentDriverLicenceBackImageContainer = residentDriverLicenceBackImageContainer;
        this.residentDriverLicenceBackImageView = residentDriverLicenceBackImageView;
        this.residentDriverLicenceErrorMessageTextView = residentDriverLicenceErrorMessageTextView;
        this.residentDriverLicenceLinearLayout = residentDriverLicenceLinearLayout;
    }

    /**
     * Left to the subclass, which is expected to store the model and schedule a rebind.
     */
    public abstract void setVm(@Nullable ProfileViewModel Vm);

    @Nullable
    public ProfileViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewProfileResidentDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component. The parent supplies layout parameters and is
        // attached to only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use data binding default components using {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ViewProfileResidentDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the resident back-licence layout and returns it typed as this binding.
        return ViewDataBinding.<ViewProfileResidentDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_profile_resident_driver_licence_back, parent, attachToParent, component);
    }

    @NonNull
    public static ViewProfileResidentDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the next overload, no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use data binding default components using {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ViewProfileResidentDriverLicenceBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root is returned unattached, and the caller must add it
        // to a hierarchy.
        return ViewDataBinding.<ViewProfileResidentDriverLicenceBackBinding>inflateInternal(inflater, R.layout.view_profile_resident_driver_licence_back, null, false,
                component);
    }

    @NonNull
    public static ViewProfileResidentDriverLicenceBackBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use data binding default components using {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ViewProfileResidentDriverLicenceBackBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view using this layout's resource id.
        return (ViewProfileResidentDriverLicenceBackBinding) ViewProfileResidentDriverLicenceBackBinding.bind(component, view, R.layout.view_profile_resident_driver_licence_back);
    }
}
