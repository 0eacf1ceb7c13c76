/*
 * Binds a LicenceViewModel's visa-image LiveData to an image view in a layout that also holds a
 * loading spinner. setViewModel and the LiveData change callback set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the bits, re-registers the observer
 * on the current LiveData and passes its string to DataBinding.setImageUrl. The setters, the
 * callback and executeBindings touch mDirtyFlags only under the instance lock.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.R;

public class ViewLicenceVisitorVisaBindingImpl extends ViewLicenceVisitorVisaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The spinner is the only view mapped by id; it fills slot 2 of the bindings array, which
        // the private constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.visitor_visa_loading_spinner, 2);
    }

    public ViewLicenceVisitorVisaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    private ViewLicenceVisitorVisaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 1 is the local field count: one observed LiveData, tracked as local field id 0.
        super(bindingComponent, views[0], 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.visitorVisaImageView.setTag(null);
        this.visitorVisaLinearLayout.setTag(null);
        setRootTag(views);
        // Sets bit 0x4 so the first pass binds fully even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 matches the id passed to notifyPropertyChanged; any other id returns false.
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
            // Example: flags of 0 become 0x2, and 0x2 & 0x7 is non-zero, so the next pass re-reads
            // getVisaImage from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, so the cast to
                // MutableLiveData<String> holds.
                return onChangeViewModelVisaImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisaImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisaImage, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelVisaImageGetValue = null;
        com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisaImage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.visaImage
                    ViewModelVisaImage = ViewModel.getVisaImage();
                }
                // Runs even with null, so a null model or LiveData drops the previous observer.
                updateLiveDataRegistration(0, ViewModelVisaImage);


                if (ViewModelVisaImage != null) {
                    // read viewModel.visaImage.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisaImageGetValue = ViewModelVisaImage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null string still reaches setImageUrl, together with the ic_front_licence drawable
            // resolved from the image view's context.
            com.calridex.base.utils.widget.DataBinding.setImageUrl(this.visitorVisaImageView, androidxDatabindingViewDataBindingSafeUnboxViewModelVisaImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.visitorVisaImageView.getContext(), R.drawable.ic_front_licence));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visaImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
