/*
 * Connects a ProfileViewModel to the front-licence image view by watching one
 * MutableLiveData<String> of the model. setVm, invalidateAll and the LiveData change callback each
 * set a bit in mDirtyFlags under the object lock, then ask for a rebind. executeBindings takes and
 * clears those bits atomically, re-fetches the LiveData from the current model, re-registers it in
 * observer slot 0, and passes its value to setImageUrl together with the ic_front_licence
 * drawable. Every flag this class uses is inside the single mask 0x7, so any change leads to the
 * same full refresh.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.R;

public class ViewProfileGulfDriverLicenceFrontBindingImpl extends ViewProfileGulfDriverLicenceFrontBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image container goes into slot 2. It is handed to the base class but never updated
        // by executeBindings.
        sViewsWithIds.put(R.id.gulfDriverLicenceFrontImageContainer, 2);
    }

    public ViewProfileGulfDriverLicenceFrontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A count of 3 gives slots 0 to 2, which the private constructor casts to the container,
        // image view and layout.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewProfileGulfDriverLicenceFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // One observable local field: the LiveData registered in slot 0.
        super(bindingComponent, roots[0], 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.gulfDriverLicenceFrontImageView.setTag(null);
        this.gulfDriverLicenceSelfieFrontLinearLayout.setTag(null);
        setRootTag(roots);
        // Runs after the views are in place so the first pass loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 only, which the 0x7 mask includes, so a full invalidate re-reads and
                // redraws.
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
        // Variable id 2 is the only one accepted; other ids return false.
        if (2 == variableId) {
            setVm((com.zentavo.customer.features.more.screens.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zentavo.customer.features.more.screens.profile.ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 marks the model as replaced, so its LiveData must be fetched and registered
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered LiveData, so any other slot returns false.
                return onChangeVmDriverLicenceSelfieFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDriverLicenceSelfieFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmDriverLicenceSelfieFrontImage, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the LiveData value, marks flag 0.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a change made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenceSelfieFrontImage = null;
        java.lang.String vmDriverLicenceSelfieFrontImageGetValue = null;

        // 0x7 covers flags 0, 1 and 2, so any pending bit leads here. For example, after setVm the
        // bits are 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.driverLicenceSelfieFrontImage
                    vmDriverLicenceSelfieFrontImage = vm.getDriverLicenceSelfieFrontImage();
                }
                // Runs even with a null LiveData so slot 0 stops following a previous model's
                // value.
                updateLiveDataRegistration(0, vmDriverLicenceSelfieFrontImage);


                if (vmDriverLicenceSelfieFrontImage != null) {
                    // read vm.driverLicenceSelfieFrontImage.getValue()
                    vmDriverLicenceSelfieFrontImageGetValue = vmDriverLicenceSelfieFrontImage.getValue();
                }
        }
        // Reached under the same condition as the read above. The value passed is null when the
        // model, its LiveData or the LiveData's value is missing.
        if ((dirtyFlags & 0x7L) != 0) {

            com.calridex.base.utils.widget.DataBinding.setImageUrl(this.gulfDriverLicenceFrontImageView, vmDriverLicenceSelfieFrontImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(gulfDriverLicenceFrontImageView.getContext(), R.drawable.ic_front_licence));
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.driverLicenceSelfieFrontImage
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
