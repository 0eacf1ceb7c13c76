/*
 * Binds the gulf front licence layout by reading the view model's driverLicenceSelfieFrontImage
 * LiveData, observing it in slot 0, and handing its current string to DataBinding.setImageUrl with
 * a placeholder drawable. setViewModel, invalidateAll and LiveData updates each set a bit in
 * mDirtyFlags and request a rebind, and executeBindings later consumes those bits. Every access to
 * mDirtyFlags inside these methods happens under the binding's monitor.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calridex.base.utils.widget.DataBinding;
import com.zentavo.customer.R;
import com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel;

public class ViewLicenseGulfDriverLicenceFrontBindingImpl extends ViewLicenseGulfDriverLicenceFrontBinding {

    /**
     * With no included layouts and no id-only views, mapBindings looks up just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewLicenseGulfDriverLicenceFrontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings collects 2 bound views: index 0 is the LinearLayout and index 1 the image
        // view, which the private constructor casts in that order.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }
    private ViewLicenseGulfDriverLicenceFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, id 0, which holds the image
        // LiveData.
        super(bindingComponent, views[0], 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The lookup tags are cleared now that the references are held directly.
        this.gulfDriverLicenceFrontImageView.setTag(null);
        this.gulfDriverLicenceSelfieFrontLinearLayout.setTag(null);
        // Stores this binding on the root views, so a later bind or getBinding on the same view
        // returns it.
        setRootTag(views);
        // mDirtyFlags starts as all ones; this narrows it to 0x4 and schedules the first full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes the 0x7 mask in executeBindings, so
                // every expression is re-read and the image reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to ask, so only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, matching notifyPropertyChanged(1). Any other id returns
        // false so callers know this layout lacks it. A value of another type fails the cast.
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
            // Flag 0x2 makes the next pass fetch the LiveData again from the new model and
            // re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        // Announces the swap to binding listeners before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverLicenceSelfieFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverLicenceSelfieFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverLicenceSelfieFrontImage, int fieldId) {
        // LiveData reports changes with fieldId 0. Returning true tells the base class to schedule
        // a rebind.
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverLicenceSelfieFrontImage = null;
        java.lang.String viewModelDriverLicenceSelfieFrontImageGet = null;
        com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel viewModel = mViewModel;

        // The 0x7 mask covers all three flags. For example, setViewModel(vm) leaves 0x2, and 0x2 &
        // 0x7 = 2, so the LiveData is fetched and its value applied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.driverLicenceSelfieFrontImage
                    viewModelDriverLicenceSelfieFrontImage = viewModel.getDriverLicenceSelfieFrontImage();
                }
                // Re-points slot 0 at the current LiveData and drops the observer on any earlier
                // one; a null model passes null and leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelDriverLicenceSelfieFrontImage);


                // A null LiveData or an unset value leaves the string null.
                if (viewModelDriverLicenceSelfieFrontImage != null) {
                    // read viewModel.driverLicenceSelfieFrontImage.getValue()
                    viewModelDriverLicenceSelfieFrontImageGet = viewModelDriverLicenceSelfieFrontImage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that had any flag set; the placeholder is resolved from the image
            // view's own context.
            DataBinding.setImageUrl(this.gulfDriverLicenceFrontImageView, viewModelDriverLicenceSelfieFrontImageGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(gulfDriverLicenceFrontImageView.getContext(), R.drawable.ic_front_licence));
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
