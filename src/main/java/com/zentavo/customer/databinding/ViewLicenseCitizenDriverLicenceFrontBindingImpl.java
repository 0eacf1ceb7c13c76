/*
 * Drives the citizen licence front image view from the LiveData returned by
 * LicenceViewModel.getDriverLicenceSelfieFrontImage. Model changes and LiveData value changes set
 * bits in mDirtyFlags and request a rebind. executeBindings swaps the bits for zero, observes the
 * current LiveData and passes its value to DataBinding.setImageUrl together with the
 * ic_front_licence drawable. No view here is mapped by id, so both bound views come from layout
 * tags.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.R;

public class ViewLicenseCitizenDriverLicenceFrontBindingImpl extends ViewLicenseCitizenDriverLicenceFrontBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewLicenseCitizenDriverLicenceFrontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Two binding slots: 0 is the LinearLayout passed second to super, 1 the image view passed
        // first.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }
    private ViewLicenseCitizenDriverLicenceFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the image LiveData.
        super(bindingComponent, views[0], 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.citizenDriverLicenceFrontImageView.setTag(null);
        this.citizenDriverLicenceSelfieFrontLinearLayout.setTag(null);
        setRootTag(views);
        // Leaves only bit 0x4 pending, so the first executeBindings reads the model even if
        // setViewModel was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards earlier bits; 0x4 alone still satisfies the 0x7 test in
                // executeBindings.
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
        // Id 1 is the view model property, the same id notifyPropertyChanged reports below.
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
        notifyPropertyChanged(1);
        // The rebind request is what turns the 0x2 bit into a pass of executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the LiveData registered in executeBindings, which keeps
                // this cast valid.
                return onChangeViewModelDriverLicenceSelfieFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverLicenceSelfieFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverLicenceSelfieFrontImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a new LiveData value; returning true tells the base class to
                    // rebind.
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
            // Reading and zeroing under one lock keeps bits set during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDriverLicenceSelfieFrontImageGetValue = null;
        com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverLicenceSelfieFrontImage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.driverLicenceSelfieFrontImage
                    ViewModelDriverLicenceSelfieFrontImage = ViewModel.getDriverLicenceSelfieFrontImage();
                }
                // Observing happens before the value is read, and a null argument removes any
                // observer from an earlier model.
                updateLiveDataRegistration(0, ViewModelDriverLicenceSelfieFrontImage);


                if (ViewModelDriverLicenceSelfieFrontImage != null) {
                    // read viewModel.driverLicenceSelfieFrontImage.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDriverLicenceSelfieFrontImageGetValue = ViewModelDriverLicenceSelfieFrontImage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: with no model set, both locals stay null and setImageUrl is called with a
            // null string and the ic_front_licence drawable.
            com.calridex.base.utils.widget.DataBinding.setImageUrl(this.citizenDriverLicenceFrontImageView, androidxDatabindingViewDataBindingSafeUnboxViewModelDriverLicenceSelfieFrontImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.citizenDriverLicenceFrontImageView.getContext(), R.drawable.ic_front_licence));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.driverLicenceSelfieFrontImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
