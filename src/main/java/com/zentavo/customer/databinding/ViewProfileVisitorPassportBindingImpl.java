/*
 * Keeps the passport front image, its enabled state and its clear button in step with a
 * ProfileViewModel. setViewModel, invalidateAll and changes to the two observed LiveData values
 * each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * and refreshes only what their masks cover. Here slot 0 observes isEditMode and slot 1 the
 * passport image, and onFieldChange uses the same numbering. Clicking the clear button ends in
 * clearPassportFront on the current view model.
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

public class ViewProfileVisitorPassportBindingImpl extends ViewProfileVisitorPassportBinding implements com.zentavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the container is found by id; it fills binding slot 3, the FrameLayout argument to
        // super.
        sViewsWithIds.put(R.id.passportFrontImageContainer, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ViewProfileVisitorPassportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, 1 the passport image, 2 the clear button kept as
     * mboundView2, and 3 the container. The 2 passed to super is the count of LiveData slots.
     */
    private ViewProfileVisitorPassportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 2
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.passportFrontImageView.setTag(null);
        this.passportFrontLinearLayout.setTag(null);
        setRootTag(views);
        // listeners
        mCallback11 = new com.zentavo.customer.generated.callback.OnClickListener(this, 1);
        // Called after mCallback11 is built, since the first pass attaches it under bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x8, which every mask in executeBindings includes, so
                // the next pass redoes every view.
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
     * Returns true only for id 1, the view model, and a wrong object type fails the cast.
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
     * Bit 0x4 is in masks 0xf, 0xd and 0xe, so a new model, even null, reloads the image, the
     * enabled state and the button visibility.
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
     * Slot 0 maps to isEditMode and bit 0x1, slot 1 to the passport image and bit 0x2, and other
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPassportFrontImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditMode, int fieldId) {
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
     * Bit 0x2 reaches the image through mask 0xe and the visibility through 0xf, but not
     * setEnabled.
     */
    private boolean onChangeViewModelPassportFrontImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassportFrontImage, int fieldId) {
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
        // Flags are snapshot and zeroed under the lock, so bits set during this pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassportFrontImageGetValue = null;
        boolean viewModelPassportFrontImageNotEmpty = false;
        ProfileViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.Boolean> viewModelIsEditMode = null;
        java.lang.Boolean viewModelIsEditModeGetValue = null;
        boolean viewModelPassportFrontImageNotEmptyIsEditMode = false;
        boolean viewModelIsEditMode1 = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // isEditMode is read here when 0x1, 0x4 or 0x8 is set, feeding setEnabled. After a
            // change to the image alone (0x2) this block is skipped, and the 0x20 block below
            // reads isEditMode instead if the image is non-empty.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isEditMode
                    viewModelIsEditMode = viewModel.isEditMode();
                }
                updateLiveDataRegistration(0, viewModelIsEditMode);

                if (viewModelIsEditMode != null) {
                    viewModelIsEditModeGetValue = viewModelIsEditMode.getValue();
                }
                // read safeUnbox(viewModel.isEditMode())
                viewModelIsEditMode1 = ViewDataBinding.safeUnbox(viewModelIsEditModeGetValue);
            }

            MutableLiveData<java.lang.String> viewModelPassportFrontImage = null;
            if (viewModel != null) {
                // read viewModel.passportFrontImage
                viewModelPassportFrontImage = viewModel.getPassportFrontImage();
            }
            // Slot 1 now observes the current image LiveData, or nothing when the model or its
            // LiveData is null.
            updateLiveDataRegistration(1, viewModelPassportFrontImage);

            if (viewModelPassportFrontImage != null) {
                viewModelPassportFrontImageGetValue = viewModelPassportFrontImage.getValue();
            }

            // a null image counts as not empty
            boolean viewModelPassportFrontImageIsEmpty = false;
            if (viewModelPassportFrontImageGetValue != null) {
                viewModelPassportFrontImageIsEmpty = viewModelPassportFrontImageGetValue.isEmpty();
            }
            viewModelPassportFrontImageNotEmpty = !viewModelPassportFrontImageIsEmpty;
            // Always true here, so one bit is added: 0x20 for a non-empty or null image, 0x10 for
            // "". For example, "" keeps the button hidden whatever edit mode is.
            if ((dirtyFlags & 0xfL) != 0) {
                if (viewModelPassportFrontImageNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // isEditMode is fetched again and slot 0 re-registered. When the LiveData is null, the
        // earlier value, itself null then, is used and unboxes to false.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // read viewModel.isEditMode
                viewModelIsEditMode = viewModel.isEditMode();
            }
            updateLiveDataRegistration(0, viewModelIsEditMode);

            // read safeUnbox(viewModel.isEditMode())
            viewModelIsEditMode1 = ViewDataBinding.safeUnbox(viewModelIsEditMode != null ? viewModelIsEditMode.getValue() : viewModelIsEditModeGetValue);
        }
        // Example: image "p.jpg" with edit mode true gives true, and with edit mode false or null
        // gives false.
        if ((dirtyFlags & 0xfL) != 0) {

                // read !viewModel.passportFrontImage.isEmpty() && isEditMode
                viewModelPassportFrontImageNotEmptyIsEditMode = viewModelPassportFrontImageNotEmpty ? viewModelIsEditMode1 : false;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            DataBinding.setVisibility(this.mboundView2, viewModelPassportFrontImageNotEmptyIsEditMode);
        }
        // Mask 0xd leaves out the image bit, so the image view is enabled or disabled only when
        // edit mode, the model or invalidateAll changes.
        if ((dirtyFlags & 0xdL) != 0) {
            this.passportFrontImageView.setEnabled(viewModelIsEditMode1);
        }
        // Mask 0xe leaves out isEditMode, so toggling edit mode never reloads the image;
        // ic_front_licence is passed along with a URL that may be null.
        if ((dirtyFlags & 0xeL) != 0) {
            DataBinding.setImageUrl(this.passportFrontImageView, viewModelPassportFrontImageGetValue, AppCompatResources.getDrawable(this.passportFrontImageView.getContext(), R.drawable.ic_front_licence));
        }
    }
    /**
     * Does nothing without a view model, and sourceId and the view are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.clearPassportFront()
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearPassportFront();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEditMode
        flag 1 (0x2L): viewModel.passportFrontImage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !viewModel.passportFrontImage.isEmpty() ? isEditMode : false
        flag 5 (0x20L): !viewModel.passportFrontImage.isEmpty() ? isEditMode : false
    flag mapping end*/
}
