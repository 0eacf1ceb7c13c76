/*
 * Binds the resident front licence layout by reading the view model's
 * driverLicenceSelfieFrontImage LiveData, observing it in slot 0, and passing its current string
 * with a placeholder drawable to DataBinding.setImageUrl. Changes enter through setViewModel,
 * invalidateAll or a LiveData update, each of which ORs or sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes those bits and reapplies the image. The flag word is only
 * touched under the binding's monitor in these methods.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calridex.base.utils.widget.DataBinding;
import com.zentavo.customer.R;
import com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel;

public class ViewLicenseResidentDriverLicenceFrontBindingImpl extends ViewLicenseResidentDriverLicenceFrontBinding {

    /**
     * Both are null: this layout has no includes and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewLicenseResidentDriverLicenceFrontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings returns two entries: index 0 the LinearLayout and index 1 the image view, in
        // the order the private constructor casts them.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }
    private ViewLicenseResidentDriverLicenceFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // A single local field means one observable slot, id 0, for the image LiveData.
        super(bindingComponent, views[0], 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Once the references are held directly, the views' lookup tags are cleared.
        this.residentDriverLicenceFrontImageView.setTag(null);
        this.residentDriverLicenceSelfieFrontLinearLayout.setTag(null);
        // Marks the root views with this binding so a later bind on them finds it.
        setRootTag(views);
        // Narrows the all-ones initial flags to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x4 alone still passes the 0x7 mask, so nothing is
                // skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so any nonzero flag means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is viewModel, the id later passed to notifyPropertyChanged. Other ids return false;
        // a wrong type fails the cast.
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
            // Bit 0x2 makes the next pass ask the new model for its LiveData and move the observer
            // there.
            mDirtyFlags |= 0x2L;
        }
        // Announces the new model before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the image LiveData, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverLicenceSelfieFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverLicenceSelfieFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverLicenceSelfieFrontImage, int fieldId) {
        // LiveData reports each change with fieldId 0; returning true makes the base class
        // schedule a rebind.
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
            // Taking and zeroing the flags together under the lock means changes made during the
            // pass are kept for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverLicenceSelfieFrontImage = null;
        java.lang.String viewModelDriverLicenceSelfieFrontImageGet = null;
        com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel viewModel = mViewModel;

        // All three bits share one path. For example, after invalidateAll, 0x4 & 0x7 = 4, so the
        // model is read even if it never changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.driverLicenceSelfieFrontImage
                    viewModelDriverLicenceSelfieFrontImage = viewModel.getDriverLicenceSelfieFrontImage();
                }
                // Keeps exactly one observed LiveData in slot 0, unregistering any previous one;
                // null leaves nothing observed.
                updateLiveDataRegistration(0, viewModelDriverLicenceSelfieFrontImage);


                // With no LiveData or no value set, the image URL stays null.
                if (viewModelDriverLicenceSelfieFrontImage != null) {
                    // read viewModel.driverLicenceSelfieFrontImage.getValue()
                    viewModelDriverLicenceSelfieFrontImageGet = viewModelDriverLicenceSelfieFrontImage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on every pass that had a flag set; the placeholder comes from the image
            // view's own context.
            DataBinding.setImageUrl(this.residentDriverLicenceFrontImageView, viewModelDriverLicenceSelfieFrontImageGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(residentDriverLicenceFrontImageView.getContext(), R.drawable.ic_front_licence));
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
