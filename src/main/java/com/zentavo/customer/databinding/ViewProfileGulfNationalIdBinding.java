/*
 * Declares the typed holder for the view_profile_gulf_national_id layout. It keeps three view
 * references assigned once in the constructor and a bindable ProfileViewModel that subclasses set
 * through setVm and callers read through getVm. The static inflate and bind overloads all resolve
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout resource. The forms
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ViewProfileGulfNationalIdBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout gulfNationalIdImageContainer;
    @NonNull
    public final LinearLayout gulfNationalIdImageLinearLayout;
    @NonNull
    public final AppCompatImageView gulfNationalIdImageView;
    /**
     * Written by the subclass in setVm; null until then.
     */
    @Bindable
    protected ProfileViewModel mVm;

    /**
     * The parameter order is container, layout, image view. ViewProfileGulfNationalIdBindingImpl
     * passes bindings[2], [0] and [1] in that order, so the two must change together.
     */
    protected ViewProfileGulfNationalIdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout gulfNationalIdImageContainer,
                                               LinearLayout gulfNationalIdImageLinearLayout, AppCompatImageView gulfNationalIdImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gulfNationalIdImageContainer = gulfNationalIdImageContainer;
        this.gulfNationalIdImageLinearLayout = gulfNationalIdImageLinearLayout;
        this.gulfNationalIdImageView = gulfNationalIdImageView;
    }

    /**
     * The implementation stores the model and requests a rebind; writing mVm directly would skip
     * the refresh.
     */
    public abstract void setVm(@Nullable ProfileViewModel Vm);

    @Nullable
    public ProfileViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewProfileGulfNationalIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component. The parent supplies layout parameters and is
        // attached to only when attachToParent is true.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use data binding default components using {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ViewProfileGulfNationalIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates this layout and returns it typed as this binding.
        return ViewDataBinding.<ViewProfileGulfNationalIdBinding>inflateInternal(inflater, R.layout.view_profile_gulf_national_id, parent, attachToParent, component);
    }

    @NonNull
    public static ViewProfileGulfNationalIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use data binding default components using {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ViewProfileGulfNationalIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller places the returned root itself.
        return ViewDataBinding.<ViewProfileGulfNationalIdBinding>inflateInternal(inflater, R.layout.view_profile_gulf_national_id, null, false, component);
    }

    @NonNull
    public static ViewProfileGulfNationalIdBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use data binding default components using {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ViewProfileGulfNationalIdBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view of this layout.
        return (ViewProfileGulfNationalIdBinding) ViewProfileGulfNationalIdBinding.bind(component, view, R.layout.view_profile_gulf_national_id);
    }
}
