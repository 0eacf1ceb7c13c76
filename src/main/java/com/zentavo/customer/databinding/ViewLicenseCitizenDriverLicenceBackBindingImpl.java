/*
 * Keeps the citizen licence back image view in step with the LicenceViewModel's driver-licence
 * image LiveData. Setting a model, or a change in that LiveData, marks a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits, re-observes getDriverLicenceImage
 * and sends its current string to DataBinding.setImageUrl with the ic_front_licence drawable. Bit
 * 0x1 is the LiveData value, 0x2 the model and 0x4 the full invalidation.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.R;

public class ViewLicenseCitizenDriverLicenceBackBindingImpl extends ViewLicenseCitizenDriverLicenceBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are mapped by id, so mapBindings fills both slots from the layout's binding
        // tags.
        sViewsWithIds = null;
    }

    public ViewLicenseCitizenDriverLicenceBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Two slots: 0 is the LinearLayout, 1 the image view.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }
    private ViewLicenseCitizenDriverLicenceBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.citizenDriverLicenceBackImageView.setTag(null);
        // Clears the binding tags the layout set on these views once they have been mapped.
        this.citizenDriverLicenceLinearLayout.setTag(null);
        setRootTag(views);
        // The field initializer's all-ones value is replaced here by 0x4 before any bind runs.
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
            // Only this binding's own bits count; it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel) variable);
        }
        else {
            // Unknown ids are refused so the caller can tell the variable was not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the view model, the same id setVariable accepts.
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
        // Field id 0 stands for the whole LiveData value; any other id is ignored and returns
        // false, so no rebind is requested.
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
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDriverLicenceImageGetValue = null;
        com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverLicenceImage = null;

        // Mask 0x7 covers all three bits, so any pending change re-reads the LiveData and rebinds
        // the image.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.driverLicenceImage
                    ViewModelDriverLicenceImage = ViewModel.getDriverLicenceImage();
                }
                // Registering null when there is no model or LiveData unhooks the observer left by
                // an earlier model.
                updateLiveDataRegistration(0, ViewModelDriverLicenceImage);


                if (ViewModelDriverLicenceImage != null) {
                    // read viewModel.driverLicenceImage.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDriverLicenceImageGetValue = ViewModelDriverLicenceImage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model whose LiveData holds null still calls setImageUrl, with a null
            // string and the ic_front_licence drawable.
            com.calridex.base.utils.widget.DataBinding.setImageUrl(this.citizenDriverLicenceBackImageView, androidxDatabindingViewDataBindingSafeUnboxViewModelDriverLicenceImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.citizenDriverLicenceBackImageView.getContext(), R.drawable.ic_front_licence));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.driverLicenceImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
