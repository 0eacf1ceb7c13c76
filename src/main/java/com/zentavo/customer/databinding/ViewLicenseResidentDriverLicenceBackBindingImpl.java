/*
 * Binds the resident back licence layout by fetching the view model's driverLicenceImage LiveData,
 * observing it in slot 0, and giving its current string to DataBinding.setImageUrl with a
 * placeholder drawable. setViewModel, invalidateAll and LiveData changes set bits in mDirtyFlags
 * and request a rebind, and executeBindings clears the bits and applies the result. Reads and
 * writes of mDirtyFlags in these methods are synchronized on the binding.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calridex.base.utils.widget.DataBinding;
import com.zentavo.customer.R;
import com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel;

public class ViewLicenseResidentDriverLicenceBackBindingImpl extends ViewLicenseResidentDriverLicenceBackBinding {

    /**
     * No included layouts and no id-only views, so only the two tagged views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewLicenseResidentDriverLicenceBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Two bound views are collected: bindings[0] is the LinearLayout and bindings[1] the image
        // view, matching the casts in the private constructor.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }
    private ViewLicenseResidentDriverLicenceBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // One local field gives one observable slot, id 0, used for the image LiveData.
        super(bindingComponent, views[0], 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The lookup tags are no longer needed once the references are stored.
        this.residentDriverLicenceBackImageView.setTag(null);
        this.residentDriverLicenceLinearLayout.setTag(null);
        // Attaches this binding to the root views so a later bind on them returns the same
        // instance.
        setRootTag(views);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own satisfies the 0x7 test in executeBindings, so a full re-read
                // follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, the flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 stands for viewModel, the same id passed to notifyPropertyChanged. Any other id
        // returns false; an object of the wrong type throws on the cast.
        if (1 == variableId) {
            setViewModel((LicenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LicenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next pass fetch the LiveData again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData registered in executeBindings; other slot ids fall
                // through to false.
                return onChangeViewModelDriverLicenceImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverLicenceImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverLicenceImage, int fieldId) {
        // LiveData changes arrive with fieldId 0. Marking flag 0x1 and returning true lets the
        // base class schedule a rebind.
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
            // The flags are taken and zeroed in one locked step, so an update that lands mid-pass
            // sets new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverLicenceImage = null;
        java.lang.String viewModelDriverLicenceImageGet = null;
        com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel viewModel = mViewModel;

        // Any of the three bits re-reads everything. For example, a LiveData update leaves 0x1,
        // and 0x1 & 0x7 = 1, so the latest value is read and applied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.driverLicenceImage
                    viewModelDriverLicenceImage = viewModel.getDriverLicenceImage();
                }
                // Moves the slot 0 observer to the current LiveData, dropping the old one; null
                // clears the slot.
                updateLiveDataRegistration(0, viewModelDriverLicenceImage);


                // With no model or no value, the string passed on stays null.
                if (viewModelDriverLicenceImage != null) {
                    // read viewModel.driverLicenceImage.getValue()
                    viewModelDriverLicenceImageGet = viewModelDriverLicenceImage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The placeholder drawable is looked up through AppCompatResources with the image
            // view's context on each call.
            DataBinding.setImageUrl(this.residentDriverLicenceBackImageView, viewModelDriverLicenceImageGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(residentDriverLicenceBackImageView.getContext(), R.drawable.ic_front_licence));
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
