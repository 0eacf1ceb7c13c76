/*
 * Binds the LiveData image string from LicenceViewModel to the front-of-licence image view. A
 * single long of dirty bits records what changed: bit 0 for the LiveData value, bit 1 for the view
 * model and bit 2 for a full reset. setViewModel and onFieldChange only set bits and ask for a
 * rebind. executeBindings is the one place that reads the model, keeps the LiveData observation in
 * step with it and updates the view. All reads and writes of the bits happen while holding this
 * object's lock.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentavo.customer.R;

public class ViewLicenseVisitorDriverLicenceFrontBindingImpl extends ViewLicenseVisitorDriverLicenceFrontBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewLicenseVisitorDriverLicenceFrontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two views are mapped: slot 0 holds the linear layout root and slot 1 holds the image
        // view, as the private constructor casts them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewLicenseVisitorDriverLicenceFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes 1 observable field, the only slot used by updateLiveDataRegistration below.
        super(bindingComponent, roots[0]
            , 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.visitorDriverLicenceFrontImageView.setTag(null);
        this.visitorDriverLicenceSelfieFrontLinearLayout.setTag(null);
        setRootTag(roots);
        // Ensures the first binding pass runs before the view is shown, whether or not a model has
        // been set.
        invalidateAll();
    }
    /**
     * Initialised to all ones; invalidateAll in the constructor narrows it to 0x4. Any non-zero
     * value means a pass is pending.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, because 0x4 by itself selects every binding in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the reset bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted; the method reports false for any other id so the caller knows the
     * variable was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 1 first, then schedules the rebind through the base
        // class.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot falls through to false and
                // causes no rebind.
                return onChangeViewModelDriverLicenceSelfieFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverLicenceSelfieFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverLicenceSelfieFrontImage, int fieldId) {
        // 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change posted mid-pass leaves
        // its own bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel viewModel = mViewModel;
        java.lang.String viewModelDriverLicenceSelfieFrontImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverLicenceSelfieFrontImage = null;

        // Any of the three bits passes this mask; for example, a LiveData change alone leaves 0x1,
        // and 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.driverLicenceSelfieFrontImage
                    viewModelDriverLicenceSelfieFrontImage = viewModel.getDriverLicenceSelfieFrontImage();
                }
                // Always called, even with null, so an observer left on a replaced view model's
                // LiveData is dropped.
                updateLiveDataRegistration(0, viewModelDriverLicenceSelfieFrontImage);


                if (viewModelDriverLicenceSelfieFrontImage != null) {
                    // read viewModel.driverLicenceSelfieFrontImage.getValue()
                    viewModelDriverLicenceSelfieFrontImageGetValue = viewModelDriverLicenceSelfieFrontImage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value reaches setImageUrl when the model or its LiveData is absent; the
            // ic_front_licence drawable is passed with it.
            com.calridex.base.utils.widget.DataBinding.setImageUrl(this.visitorDriverLicenceFrontImageView, viewModelDriverLicenceSelfieFrontImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.visitorDriverLicenceFrontImageView.getContext(), R.drawable.ic_front_licence));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.driverLicenceSelfieFrontImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
