/*
 * Connects a ProfileViewModel to the national-id image view through one MutableLiveData<String> of
 * the model. Changes from setVm, invalidateAll or the LiveData callback are recorded as bits in
 * mDirtyFlags under the object lock, followed by a rebind request. executeBindings swaps the bits
 * out atomically, re-fetches the LiveData from the current model, keeps observer slot 0 pointed at
 * it, and passes its value and the ic_front_licence drawable to setImageUrl. All flags this class
 * uses fall inside the mask 0x7, so every pending change causes one full refresh of the image.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.R;

public class ViewProfileGulfNationalIdBindingImpl extends ViewProfileGulfNationalIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container goes into slot 2 by id and is never touched in executeBindings.
        sViewsWithIds.put(R.id.gulfNationalIdImageContainer, 2);
    }

    public ViewProfileGulfNationalIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // A count of 3 sizes the array for slots 0 to 2, used by the casts below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewProfileGulfNationalIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // One observable field is tracked: the image LiveData in slot 0.
        super(bindingComponent, roots[0], 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tags are cleared on the two views in slots 0 and 1, but not on the container found by
        // id.
        this.gulfNationalIdImageLinearLayout.setTag(null);
        this.gulfNationalIdImageView.setTag(null);
        setRootTag(roots);
        // Schedules the first full pass once the views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with flag 2, which lies inside mask 0x7.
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
        // Only variable id 2 is recognised; other ids return false.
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
            // Flag 1 records a model swap, so the LiveData reference is fetched and registered
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGulfNationalIdImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGulfNationalIdImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmGulfNationalIdImage, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a value change; other ids return false and cause no rebind.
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
            // Taking and clearing the bits under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGulfNationalIdImage = null;
        java.lang.String vmGulfNationalIdImageGetValue = null;

        // Mask 0x7 is flags 0 to 2. A LiveData change alone (0x1) gives 0x1 & 0x7 = 1, so the
        // value is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.gulfNationalIdImage
                    vmGulfNationalIdImage = vm.getGulfNationalIdImage();
                }
                // Also runs with null, so slot 0 drops any LiveData from a replaced model.
                updateLiveDataRegistration(0, vmGulfNationalIdImage);


                if (vmGulfNationalIdImage != null) {
                    // read vm.gulfNationalIdImage.getValue()
                    vmGulfNationalIdImageGetValue = vmGulfNationalIdImage.getValue();
                }
        }
        // The string passed stays null when the model, its LiveData or the LiveData's value is
        // missing.
        if ((dirtyFlags & 0x7L) != 0) {

            com.calridex.base.utils.widget.DataBinding.setImageUrl(this.gulfNationalIdImageView, vmGulfNationalIdImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(gulfNationalIdImageView.getContext(), R.drawable.ic_front_licence));
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gulfNationalIdImage
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
