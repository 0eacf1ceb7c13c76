/*
 * Binds the passport-front image LiveData of LicenceViewModel to the passport image view. Model
 * changes and LiveData changes each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later consumes the bits under this object's lock, observes the current model's LiveData at slot
 * 0 and pushes its value to the image view. Until a model with a non-null LiveData is set, the
 * image view receives a null URL.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentavo.customer.R;

public class ViewLicenseVisitorPassportBindingImpl extends ViewLicenseVisitorPassportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewLicenseVisitorPassportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings gathers 2 views; the private constructor treats index 0 as the linear layout
        // and index 1 as the image view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewLicenseVisitorPassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 1 observed field is reserved, used as slot 0 for the passport LiveData.
        super(bindingComponent, roots[0]
            , 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.passportFrontImageView.setTag(null);
        this.passportFrontLinearLayout.setTag(null);
        setRootTag(roots);
        // Marks everything dirty so the first pass binds the image even with no model yet.
        invalidateAll();
    }
    /**
     * Bit layout: 0x1 is the LiveData value, 0x2 the model and 0x4 a full invalidation. The
     * initial all-ones value is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, since executeBindings tests the combined 0x7 mask.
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
     * Answers true only for id 1; every other id leaves the binding untouched and returns false.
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
        // Property 1 is announced before the rebind is scheduled on the base class.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; other slots return false without marking anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassportFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassportFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassportFrontImage, int fieldId) {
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
        // Reading and zeroing together under the lock keeps concurrent setters from losing a bit
        // set during this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel viewModel = mViewModel;
        java.lang.String viewModelPassportFrontImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassportFrontImage = null;

        // Any pending bit enters here; for example, after invalidateAll the flags are 0x4, and 0x4
        // & 0x7 = 4.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.passportFrontImage
                    viewModelPassportFrontImage = viewModel.getPassportFrontImage();
                }
                // Passing null unregisters whatever LiveData was observed at slot 0 before.
                updateLiveDataRegistration(0, viewModelPassportFrontImage);


                if (viewModelPassportFrontImage != null) {
                    // read viewModel.passportFrontImage.getValue()
                    viewModelPassportFrontImageGetValue = viewModelPassportFrontImage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL can be null; setImageUrl also receives the ic_front_licence drawable.
            com.calridex.base.utils.widget.DataBinding.setImageUrl(this.passportFrontImageView, viewModelPassportFrontImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.passportFrontImageView.getContext(), R.drawable.ic_front_licence));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.passportFrontImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
