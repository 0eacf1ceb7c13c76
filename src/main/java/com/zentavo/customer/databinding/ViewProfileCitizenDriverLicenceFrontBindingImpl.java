/*
 * Shows the front licence image from ProfileViewModel's driverLicenceSelfieFrontImage LiveData,
 * plus a clear button whose visibility follows isEditMode when the image is not empty. Model and
 * field changes OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, re-reads the image, and reads the edit-mode flag only for a non-empty image.
 * It then pushes the results into the views. Taps on the clear button go to
 * clearDriverLicenceFront on the currently bound model.
 */
package com.zentavo.customer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calridex.base.utils.widget.DataBinding;
import com.zentavo.customer.R;

public class ViewProfileCitizenDriverLicenceFrontBindingImpl extends ViewProfileCitizenDriverLicenceFrontBinding implements com.zentavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is the only view referenced by id alone, and slot 3 follows the three
        // tagged views.
        sViewsWithIds.put(R.id.citizenDriverLicenceFrontImageContainer, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ViewProfileCitizenDriverLicenceFrontBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots are mapped: indexes 0 to 2 come from binding tags and index 3 comes from
        // sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewProfileCitizenDriverLicenceFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 2 observed fields: local id 0 is the image LiveData and local id 1 is the edit-mode
        // LiveData.
        super(bindingComponent, roots[0]
            , 2
            , (FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the binding tags once the views are resolved.
        this.citizenDriverLicenceFrontImageView.setTag(null);
        this.citizenDriverLicenceSelfieFrontLinearLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback9 = new com.zentavo.customer.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with just the full-rebind bit before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask tested in executeBindings (0xf, 0xd and 0x8), so on
                // its own it forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from an unbound LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((com.zentavo.customer.features.more.screens.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentavo.customer.features.more.screens.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model bit 0x4 is in every mask, so a new model re-reads both LiveData fields and
            // moves both observer registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 come from the updateLiveDataRegistration calls in executeBindings, and
        // unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverLicenceSelfieFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverLicenceSelfieFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverLicenceSelfieFrontImage, int fieldId) {
        // Value changes arrive with field id 0, and only those mark the image bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditMode, int fieldId) {
        // Marks 0x2, which the 0xf mask catches, so an edit-mode change also re-reads the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a change during this pass sets new bits and schedules
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEditMode = false;
        java.lang.String viewModelDriverLicenceSelfieFrontImage = null;
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverLicenceSelfieFrontImage1 = null;
        boolean driverLicenceSelfieFrontImageNotEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMode = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditMode1 = null;

        // 0xf includes all four input bits, so any change re-reads the image and recomputes the
        // non-empty test.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.driverLicenceSelfieFrontImage
                    viewModelDriverLicenceSelfieFrontImage1 = viewModel.getDriverLicenceSelfieFrontImage();
                }
                // Null when no model is bound, which removes the observer on any earlier model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelDriverLicenceSelfieFrontImage1);


                if (viewModelDriverLicenceSelfieFrontImage1 != null) {
                    // read viewModel.driverLicenceSelfieFrontImage.getValue()
                    viewModelDriverLicenceSelfieFrontImage = viewModelDriverLicenceSelfieFrontImage1.getValue();
                }


                // read !(viewModel.driverLicenceSelfieFrontImage.getValue()).isEmpty()
                driverLicenceSelfieFrontImageNotEmpty = !((viewModelDriverLicenceSelfieFrontImage != null) ? viewModelDriverLicenceSelfieFrontImage.isEmpty() : false);
            // Records the branch in the local flag copy, 0x20 for a non-empty image and 0x10
            // otherwise; neither bit reaches mDirtyFlags.
            if((dirtyFlags & 0xfL) != 0) {
                if(driverLicenceSelfieFrontImageNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Edit mode is fetched and observed only on the non-empty branch; with an empty image,
        // registration 1 keeps its previous LiveData.
        if ((dirtyFlags & 0x20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEditMode
                    viewModelIsEditMode1 = viewModel.isEditMode();
                }
                updateLiveDataRegistration(1, viewModelIsEditMode1);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditMode1 != null ? viewModelIsEditMode1.getValue() : null);
        }

        // With an empty image, viewModelIsEditMode keeps its false default. Image "a.jpg" with
        // edit mode true gives true, while image "" gives false.
        if ((dirtyFlags & 0xfL) != 0 && driverLicenceSelfieFrontImageNotEmpty) {

            // read !(viewModel.driverLicenceSelfieFrontImage.getValue()).isEmpty() ? viewModel.isEditMode : false
            viewModelIsEditMode = androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMode;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            DataBinding.setImageUrl(this.citizenDriverLicenceFrontImageView, viewModelDriverLicenceSelfieFrontImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.citizenDriverLicenceFrontImageView.getContext(), R.drawable.ic_front_licence));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Bound once per full rebind; the callback reads mViewModel at tap time.
            this.mboundView2.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Every input change reapplies the button visibility.
            DataBinding.setVisibility(this.mboundView2, viewModelIsEditMode);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy keeps the null check and the call on the same model; with no model bound,
        // the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.clearDriverLicenceFront();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.driverLicenceSelfieFrontImage
        flag 1 (0x2L): viewModel.isEditMode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): !(viewModel.driverLicenceSelfieFrontImage.getValue()).isEmpty() is false
        flag 5 (0x20L): !(viewModel.driverLicenceSelfieFrontImage.getValue()).isEmpty() is true, viewModel.isEditMode is read
    flag mapping end*/
}
