/*
 * Keeps the licence front image and its clear button in step with a ProfileViewModel. Setting the
 * view model, a change to either observed LiveData, or invalidateAll each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose masks they hit. Reading each LiveData there also registers this binding as
 * its observer, and onFieldChange turns those registrations back into dirty bits. A click on the
 * clear button reaches _internalCallbackOnClick, which calls clearDriverLicenceFront.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calridex.base.utils.widget.DataBinding;
import com.zentavo.customer.R;
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;

public class ViewProfileVisitorDriverLicenceFrontBindingImpl extends ViewProfileVisitorDriverLicenceFrontBinding implements com.zentavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the image container is located through its id, into binding slot 3, which the
        // constructor casts to FrameLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.visitorDriverLicenceFrontImageContainer, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ViewProfileVisitorDriverLicenceFrontBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, 1 the licence image, 2 the clear button kept as
     * mboundView2, and 3 the container. The 2 given to super matches the two LiveData registration
     * slots used in executeBindings and onFieldChange.
     */
    private ViewProfileVisitorDriverLicenceFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 2
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.visitorDriverLicenceFrontImageView.setTag(null);
        this.visitorDriverLicenceSelfieFrontLinearLayout.setTag(null);
        setRootTag(views);
        // listeners
        mCallback10 = new com.zentavo.customer.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback10 exists, because the first pass attaches it under bit 0x8. The
        // source id 1 given to the listener comes back as sourceId in _internalCallbackOnClick.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. Because 0x8 is in every mask executeBindings tests, the
     * next pass refreshes every view and re-attaches the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Only variable id 1 is accepted and other ids return false; an object of the wrong type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.zentavo.customer.features.more.screens.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 hits masks 0xf and 0xd, so even a null model re-reads both LiveData values,
     * re-registers observers and rewrites the image and visibility. notifyPropertyChanged(1)
     * reports the viewModel property.
     */
    public void setViewModel(@Nullable com.zentavo.customer.features.more.screens.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 for the selfie front image,
     * 1 for isEditMode. A true result makes ViewDataBinding request a rebind; unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverLicenceSelfieFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverLicenceSelfieFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverLicenceSelfieFrontImage, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches the visibility update through mask 0xf but not the image update, which tests
     * 0xd.
     */
    private boolean onChangeViewModelIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditMode, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDriverLicenceSelfieFrontImageGetValue = null;
        boolean viewModelDriverLicenceSelfieFrontImageNotEmpty = false;
        boolean viewModelIsEditMode1 = false;
        boolean viewModelDriverLicenceSelfieFrontImageNotEmptyIsEditMode = false;
        // localize variables for thread safety
        ProfileViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            MutableLiveData<java.lang.String> viewModelDriverLicenceSelfieFrontImage = null;
            if (viewModel != null) {
                // read viewModel.driverLicenceSelfieFrontImage
                viewModelDriverLicenceSelfieFrontImage = viewModel.getDriverLicenceSelfieFrontImage();
            }
            // Moves the slot 0 observer to the current LiveData, or drops it when the view model
            // or its LiveData is null.
            updateLiveDataRegistration(0, viewModelDriverLicenceSelfieFrontImage);

            if (viewModelDriverLicenceSelfieFrontImage != null) {
                viewModelDriverLicenceSelfieFrontImageGetValue = viewModelDriverLicenceSelfieFrontImage.getValue();
            }

            // a null image counts as not empty
            boolean viewModelDriverLicenceSelfieFrontImageIsEmpty = false;
            if (viewModelDriverLicenceSelfieFrontImageGetValue != null) {
                viewModelDriverLicenceSelfieFrontImageIsEmpty = viewModelDriverLicenceSelfieFrontImageGetValue.isEmpty();
            }
            viewModelDriverLicenceSelfieFrontImageNotEmpty = !viewModelDriverLicenceSelfieFrontImageIsEmpty;
            // The outer test already passed, so exactly one bit is added: 0x20 for a non-empty or
            // null image, 0x10 for "". With "" the edit-mode block is skipped and the clear button
            // ends hidden.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelDriverLicenceSelfieFrontImageNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // isEditMode is read, and slot 1 re-registered, only after bit 0x20 was set; a null
        // LiveData or value unboxes to false.
        if ((dirtyFlags & 0x20L) != 0) {
            MutableLiveData<java.lang.Boolean> viewModelIsEditMode = null;
            if (viewModel != null) {
                // read viewModel.isEditMode
                viewModelIsEditMode = viewModel.isEditMode();
            }
            updateLiveDataRegistration(1, viewModelIsEditMode);

            java.lang.Boolean viewModelIsEditModeGetValue = null;
            if (viewModelIsEditMode != null) {
                viewModelIsEditModeGetValue = viewModelIsEditMode.getValue();
            }
            // read safeUnbox(viewModel.isEditMode())
            viewModelIsEditMode1 = ViewDataBinding.safeUnbox(viewModelIsEditModeGetValue);
        }
        // Example: image "a.jpg" with isEditMode true yields true and the button shows, while the
        // same image with isEditMode null yields false.
        if ((dirtyFlags & 0xfL) != 0) {

                // read !viewModel.driverLicenceSelfieFrontImage.isEmpty() && isEditMode
                viewModelDriverLicenceSelfieFrontImageNotEmptyIsEditMode = viewModelDriverLicenceSelfieFrontImageNotEmpty ? viewModelIsEditMode1 : false;
        }
        // Bit 0x8 comes from invalidateAll, so the listener is attached on each full refresh
        // rather than on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            DataBinding.setVisibility(this.mboundView2, viewModelDriverLicenceSelfieFrontImageNotEmptyIsEditMode);
        }
        // Mask 0xd leaves out isEditMode, so toggling edit mode alone never reloads the image. The
        // URL may be null, and ic_front_licence is passed with it.
        if ((dirtyFlags & 0xdL) != 0) {
            DataBinding.setImageUrl(this.visitorDriverLicenceFrontImageView, viewModelDriverLicenceSelfieFrontImageGetValue, AppCompatResources.getDrawable(this.visitorDriverLicenceFrontImageView.getContext(), R.drawable.ic_front_licence));
        }
    }
    /**
     * With no view model set the click does nothing; sourceId and the clicked view are not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.clearDriverLicenceFront()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel viewModel = mViewModel;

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
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.driverLicenceSelfieFrontImage.isEmpty() ? isEditMode : false
        flag 5 (0x20L): !viewModel.driverLicenceSelfieFrontImage.isEmpty() ? isEditMode : false
    flag mapping end*/
}
