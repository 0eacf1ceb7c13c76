/*
 * Connects a ProfileViewModel to a four-view layout. It watches two MutableLiveData values of the
 * model, an image string and a Boolean flag, and pushes them into an image view and into the
 * visibility of a text view. Changes are recorded as bits in mDirtyFlags. setVm, invalidateAll and
 * the LiveData callbacks routed through onFieldChange each set bits under the object lock and then
 * ask for a rebind. executeBindings later takes and clears all bits in one locked step, re-reads
 * only the values whose bits are set, re-registers the LiveData observers and updates the matching
 * views.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.R;

public class ViewProfileGulfDriverLicenceBackBindingImpl extends ViewProfileGulfDriverLicenceBackBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image container goes into slot 3. It is handed to the base class but executeBindings
        // never updates it.
        sViewsWithIds.put(R.id.gulfDriverLicenceBackImageContainer, 3);
    }

    public ViewProfileGulfDriverLicenceBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 4 sizes the bindings array, so slots 0 to 3 must line up with the casts in the
        // private constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewProfileGulfDriverLicenceBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration slots 0 and 1 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, roots[0], 2
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared on the three views in slots 0 to 2; the container in slot 3 is left as
        // it is.
        this.gulfDriverLicenceBackImageView.setTag(null);
        this.gulfDriverLicenceErrorMessageTextView.setTag(null);
        this.gulfDriverLicenceLinearLayout.setTag(null);
        setRootTag(roots);
        // Runs last so the first binding pass sees every view in place and refreshes both of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of flag 3 only. Both masks 0xd and 0xe contain 0x8, so a full
                // invalidate refreshes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still holds a stale value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts. Any other id returns false so the caller
        // knows the value was ignored.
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
            // Flag 2 is in both masks, because a new model can carry different LiveData objects
            // for both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the error-flag LiveData and slot 1 the image LiveData, the same numbering as
        // the updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDriverLicenceImageErrorMessage((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDriverLicenceImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowDriverLicenceImageErrorMessage(androidx.lifecycle.MutableLiveData<Boolean> VmShowDriverLicenceImageErrorMessage, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the value dirty; any other id returns false and causes no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmDriverLicenceImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmDriverLicenceImage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a change that arrives while binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDriverLicenceImageErrorMessage = false;
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;
        java.lang.String vmDriverLicenceImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenceImage = null;
        androidx.lifecycle.MutableLiveData<Boolean> vmShowDriverLicenceImageErrorMessage = null;

        // 0xd covers flags 0, 2 and 3. If only the image changed (0x2), then 0x2 & 0xd is 0 and
        // this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                    // read vm.showDriverLicenceImageErrorMessage
                    vmShowDriverLicenceImageErrorMessage = vm.getShowDriverLicenceImageErrorMessage();
                }
                // Runs even when the LiveData is null, so slot 0 always follows the current model;
                // with no model the slot is given null.
                updateLiveDataRegistration(0, vmShowDriverLicenceImageErrorMessage);


                // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
                // all end up as false.
                if (vmShowDriverLicenceImageErrorMessage != null) {
                    // read vm.showDriverLicenceImageErrorMessage.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVmShowDriverLicenceImageErrorMessage = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDriverLicenceImageErrorMessage.getValue());
                }
        }
        // 0xe covers flags 1, 2 and 3. For example, an error-flag change alone (0x1) gives 0x1 &
        // 0xe = 0, so the image is not re-read.
        if ((dirtyFlags & 0xel) != 0) {


                if (vm != null) {
                    // read vm.driverLicenceImage
                    vmDriverLicenceImage = vm.getDriverLicenceImage();
                }
                updateLiveDataRegistration(1, vmDriverLicenceImage);


                if (vmDriverLicenceImage != null) {
                    // read vm.driverLicenceImage.getValue()
                    vmDriverLicenceImageGetValue = vmDriverLicenceImage.getValue();
                }
        }
        // Uses the same mask as the read above, so the image view is only touched when its value
        // was fetched again. The string stays null when no model or LiveData exists.
        if ((dirtyFlags & 0xel) != 0) {

            com.calridex.base.utils.widget.DataBinding.setImageUrl(this.gulfDriverLicenceBackImageView, vmDriverLicenceImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(gulfDriverLicenceBackImageView.getContext(), R.drawable.ic_front_licence));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the unboxed flag from the 0xd block. It is false whenever the flag could not be
            // read.
            com.calridex.base.utils.widget.DataBinding.setVisibility(this.gulfDriverLicenceErrorMessageTextView, androidxDatabindingViewDataBindingSafeUnboxVmShowDriverLicenceImageErrorMessage);
        }
    }
    /**
     * All bits start set. The constructor's invalidateAll then replaces this value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showDriverLicenceImageErrorMessage
        flag 1 (0x2L): vm.driverLicenceImage
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
