/*
 * Binds one LiveData image string from LicenceViewModel to the back-of-licence image view using a
 * dirty-flag scheme. setViewModel and the LiveData change callback set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * re-reads the view model, re-registers the observer and pushes the current value to the image
 * view. A null view model or a null LiveData both end with a null URL being handed on.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentavo.customer.R;

public class ViewLicenseVisitorDriverLicenceBackBindingImpl extends ViewLicenseVisitorDriverLicenceBackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewLicenseVisitorDriverLicenceBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects 2 bound views into an array; the private constructor reads slot 0
        // as the linear layout and slot 1 as the image view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewLicenseVisitorDriverLicenceBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // slot 0 in executeBindings.
        super(bindingComponent, roots[0]
            , 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags used to find these views during mapping are cleared now that typed references
        // are held.
        this.visitorDriverLicenceBackImageView.setTag(null);
        this.visitorDriverLicenceLinearLayout.setTag(null);
        setRootTag(roots);
        // Forces the first executeBindings to run the image binding even before any view model is
        // set.
        invalidateAll();
    }
    /**
     * Bit 0 marks the LiveData value, bit 1 the view model and bit 2 a full invalidation. The
     * field starts with every bit set, and the constructor's invalidateAll call then replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x4 alone already passes the
                // 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id except 1, so the caller learns that this layout has no such
     * variable. A value of the wrong type for id 1 fails at the cast.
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
        // Announces property 1 to observers of this binding, then schedules the pass that reads
        // the new model's LiveData.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverLicenceImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverLicenceImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverLicenceImage, int fieldId) {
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
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during binding sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel viewModel = mViewModel;
        java.lang.String viewModelDriverLicenceImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverLicenceImage = null;

        // 0x7 covers bits 0 to 2, so every kind of pending change reaches this block. For example,
        // after setViewModel the flags are 0x2, and 0x2 & 0x7 = 2 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.driverLicenceImage
                    viewModelDriverLicenceImage = viewModel.getDriverLicenceImage();
                }
                // Called even when the LiveData is null, so that a LiveData from a previous view
                // model stops being observed at slot 0.
                updateLiveDataRegistration(0, viewModelDriverLicenceImage);


                if (viewModelDriverLicenceImage != null) {
                    // read viewModel.driverLicenceImage.getValue()
                    viewModelDriverLicenceImageGetValue = viewModelDriverLicenceImage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL may be null here; setImageUrl receives the ic_front_licence drawable
            // alongside it.
            com.calridex.base.utils.widget.DataBinding.setImageUrl(this.visitorDriverLicenceBackImageView, viewModelDriverLicenceImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.visitorDriverLicenceBackImageView.getContext(), R.drawable.ic_front_licence));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.driverLicenceImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
