/*
 * Binds the resident driver-licence front layout to a ProfileViewModel by loading the view model's
 * front-licence image into the image view whenever that image, the view model or the whole binding
 * changes. Each trigger sets a bit in mDirtyFlags, 0x1 for the image LiveData, 0x2 for a new view
 * model and 0x4 for invalidateAll, and requests a rebind. executeBindings then takes and clears
 * the bits, re-reads the LiveData, re-registers its observer under slot 0 and calls setImageUrl.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zentavo.customer.R;
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;

public class ViewProfileResidentDriverLicenceFrontBindingImpl extends ViewProfileResidentDriverLicenceFrontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no bound expression; this places it in slot 2 of the
        // bindings array so it can be passed to the superclass.
        sViewsWithIds.put(R.id.residentDriverLicenceFrontImageContainer, 2);
    }

    public ViewProfileResidentDriverLicenceFrontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewProfileResidentDriverLicenceFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // One observed-value slot, the slot 0 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, roots[0], 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.residentDriverLicenceFrontImageView.setTag(null);
        this.residentDriverLicenceSelfieFrontLinearLayout.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones initial flag value with 0x4 so the first pass reads and applies
        // the image.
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
        // Only id 2 reaches setVm; any other id is refused with false.
        if (2 == variableId) {
            setVm((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the LiveData from the new view model and move the
            // slot 0 observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDriverLicenceSelfieFrontImage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDriverLicenceSelfieFrontImage(MutableLiveData<String> Vm, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and leave the flags as they
        // were.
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
            // Taking and clearing the flags under the lock means a change during this pass leaves
            // new bits set and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmDriverLicenceSelfieFrontImageGetValue = null;
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;
        android.graphics.drawable.Drawable residentDriverLicenceFrontImageViewAndroidxAppcompatContentResResourcesGetDrawableResIcFrontLicenceCom0carwahCustomerBR1VmDriverLicenceSelfieFrontImageResidentDriverLicenceFrontImageViewContext = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenceSelfieFrontImage = null;

        // 0x7 covers all three bits, so every trigger re-reads the image; for example a LiveData
        // update gives 0x1, 0x1 & 0x7 is nonzero and the image is reapplied.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.driverLicenceSelfieFrontImage
                vmDriverLicenceSelfieFrontImage = vm.getDriverLicenceSelfieFrontImage();
            }
            // With a null view model null is registered, leaving slot 0 unobserved, and the image
            // string stays null for setImageUrl.
            updateLiveDataRegistration(0, vmDriverLicenceSelfieFrontImage);


            if (vmDriverLicenceSelfieFrontImage != null) {
                // read vm.driverLicenceSelfieFrontImage.getValue()
                vmDriverLicenceSelfieFrontImageGetValue = vmDriverLicenceSelfieFrontImage.getValue();
            }

            // ic_front_licence is loaded through AppCompatResources with the image view's context
            // and passed to setImageUrl alongside the string.
            residentDriverLicenceFrontImageViewAndroidxAppcompatContentResResourcesGetDrawableResIcFrontLicenceCom0carwahCustomerBR1VmDriverLicenceSelfieFrontImageResidentDriverLicenceFrontImageViewContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(residentDriverLicenceFrontImageView.getContext(), R.drawable.ic_front_licence);
        }
            if ((dirtyFlags & 0x7L) != 0) {

                com.calridex.base.utils.widget.DataBinding.setImageUrl(this.residentDriverLicenceFrontImageView, vmDriverLicenceSelfieFrontImageGetValue, residentDriverLicenceFrontImageViewAndroidxAppcompatContentResResourcesGetDrawableResIcFrontLicenceCom0carwahCustomerBR1VmDriverLicenceSelfieFrontImageResidentDriverLicenceFrontImageViewContext);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
