/*
 * Shows the LicenceViewModel's driver-licence image in the gulf licence back image view, reading
 * the same getDriverLicenceImage as ViewLicenseCitizenDriverLicenceBackBindingImpl. Setting a
 * model, or a change in that LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits, observes the current LiveData and hands its value to
 * DataBinding.setImageUrl with the ic_front_licence drawable. Bits: 0x1 is the LiveData value, 0x2
 * the model, 0x4 full invalidation.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.R;

public class ViewLicenseGulfDriverLicenceBackBindingImpl extends ViewLicenseGulfDriverLicenceBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id mapping is needed; mapBindings finds both bound views by their layout tags.
        sViewsWithIds = null;
    }

    public ViewLicenseGulfDriverLicenceBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Slot 0 receives the LinearLayout and slot 1 the image view.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }
    private ViewLicenseGulfDriverLicenceBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 1 reserves one observer slot, id 0, for the image LiveData.
        super(bindingComponent, views[0], 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.gulfDriverLicenceBackImageView.setTag(null);
        this.gulfDriverLicenceLinearLayout.setTag(null);
        setRootTag(views);
        // Overwrites the field's all-ones initial value with 0x4, which still triggers a full
        // first pass.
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
            // With no child bindings, any set bit alone means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 1 returns false without touching state.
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
            // Example: pending 0x1 becomes 0x3; either bit passes the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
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
        // Only field id 0, the whole value, marks bit 0x1; returning true asks the base class to
        // rebind.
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
            // Zeroing under the same lock as the read keeps bits set mid-bind for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelDriverLicenceImageGetValue = null;
        com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverLicenceImage = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.driverLicenceImage
                    ViewModelDriverLicenceImage = ViewModel.getDriverLicenceImage();
                }
                // Null here, from a missing model or LiveData, removes the observer left by an
                // earlier model.
                updateLiveDataRegistration(0, ViewModelDriverLicenceImage);


                if (ViewModelDriverLicenceImage != null) {
                    // read viewModel.driverLicenceImage.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDriverLicenceImageGetValue = ViewModelDriverLicenceImage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value still reaches setImageUrl; the drawable is resolved from the image
            // view's context on every pass that runs this line.
            com.calridex.base.utils.widget.DataBinding.setImageUrl(this.gulfDriverLicenceBackImageView, androidxDatabindingViewDataBindingSafeUnboxViewModelDriverLicenceImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.gulfDriverLicenceBackImageView.getContext(), R.drawable.ic_front_licence));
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
