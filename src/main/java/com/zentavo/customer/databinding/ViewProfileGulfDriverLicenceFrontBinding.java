/*
 * Declares the typed holder for the view_profile_gulf_driver_licence_front layout. It keeps three
 * view references fixed at construction plus the bindable ProfileViewModel field that subclasses
 * fill through setVm. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout resource. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ViewProfileGulfDriverLicenceFrontBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout gulfDriverLicenceFrontImageContainer;
    @NonNull
    public final AppCompatImageView gulfDriverLicenceFrontImageView;
    @NonNull
    public final LinearLayout gulfDriverLicenceSelfieFrontLinearLayout;
    /**
     * Protected so the concrete subclass can store the model in setVm. It stays null until a model
     * is set.
     */
    @Bindable
    protected ProfileViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ViewProfileGulfDriverLicenceFrontBindingImpl passes 1.
     */
    protected ViewProfileGulfDriverLicenceFrontBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout gulfDriverLicenceFrontImageContainer,
                                                       AppCompatImageView gulfDriverLicenceFrontImageView, LinearLayout gulfDriverLicenceSelfieFrontLinearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gulfDriverLicenceFrontImageContainer = gulfDriverLicenceFrontImageContainer;
        this.gulfDriverLicenceFrontImageView = gulfDriverLicenceFrontImageView;
        this.gulfDriverLicenceSelfieFrontLinearLayout = gulfDriverLicenceSelfieFrontLinearLayout;
    }

    /**
     * The subclass both stores the model and schedules a rebind, so callers should set it through
     * this method rather than the field.
     */
    public abstract void setVm(@Nullable ProfileViewModel Vm);

    @Nullable
    public ProfileViewModel getVm() {
        // Returns whatever setVm last stored, which may be null.
        return mVm;
    }

    @NonNull
    public static ViewProfileGulfDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument form with the default component. With attachToParent false,
        // the parent is used only for layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use data binding default components using {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ViewProfileGulfDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The type argument fixes the return type; the layout resource decides which binding class
        // is produced.
        return ViewDataBinding.<ViewProfileGulfDriverLicenceFrontBinding>inflateInternal(inflater, R.layout.view_profile_gulf_driver_licence_front, parent, attachToParent, component);
    }

    @NonNull
    public static ViewProfileGulfDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use data binding default components using {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ViewProfileGulfDriverLicenceFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned unattached and the
        // caller must add it.
        return ViewDataBinding.<ViewProfileGulfDriverLicenceFrontBinding>inflateInternal(inflater, R.layout.view_profile_gulf_driver_licence_front, null, false, component);
    }

    @NonNull
    public static ViewProfileGulfDriverLicenceFrontBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use data binding default components using {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ViewProfileGulfDriverLicenceFrontBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view of this layout instead of inflating a new one.
        return (ViewProfileGulfDriverLicenceFrontBinding) ViewProfileGulfDriverLicenceFrontBinding.bind(component, view, R.layout.view_profile_gulf_driver_licence_front);
    }
}
