/*
 * Keeps the citizen licence back views in step with three LiveData fields of ProfileViewModel: the
 * error flag, the edit-mode flag and the back image URL. Setting the model or changing an observed
 * field ORs a bit into mDirtyFlags and requests a rebind. executeBindings then swaps the flags for
 * zero under the lock and updates only the views whose inputs are marked. The edit-mode flag is
 * read only when the image value is not empty. Taps on the clear button reach
 * clearDriverLicenceBack on whichever model is bound at tap time.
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

public class ViewProfileCitizenDriverLicenceBackBindingImpl extends ViewProfileCitizenDriverLicenceBackBinding implements com.zentavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image container is referenced by id without a binding expression. Slot 4 places it
     * after the four tagged views in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.citizenDriverLicenceBackImageContainer, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ViewProfileCitizenDriverLicenceBackBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots are mapped: indexes 0 to 3 come from the layout's binding tags and index 4
        // comes from sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewProfileCitizenDriverLicenceBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 3 is the number of LiveData fields this binding can observe, matching local ids 0, 1 and
        // 2 in onFieldChange.
        super(bindingComponent, roots[0]
            , 3
            , (FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tags that let mapBindings locate these views, once the views are resolved.
        this.citizenDriverLicenceBackImageView.setTag(null);
        this.citizenDriverLicenceErrorMessageTextView.setTag(null);
        this.citizenDriverLicenceLinearLayout.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback12 = new com.zentavo.customer.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with the full-rebind bit, so the first pass binds
        // every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone satisfies every mask tested in
                // executeBindings, so any other bit would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including one from a LiveData change that has
            // not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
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
            // The model bit is in every read mask, so swapping models re-reads all three fields
            // and moves their observer registrations.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners about id 1, then schedules the rebind through the
        // superclass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 is the error
        // flag, 1 is edit mode and 2 is the image. Returning true tells the runtime that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDriverLicenceImageErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDriverLicenceImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDriverLicenceImageErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDriverLicenceImageErrorMessage, int fieldId) {
        // LiveData value changes arrive with field id 0, and only those mark the error bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEditMode, int fieldId) {
        // Marks bit 0x2, which falls inside mask 0x1e, so an edit-mode change also re-checks the
        // image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverLicenceImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDriverLicenceImage, int fieldId) {
        // Marks bit 0x4, which is in both 0x1e and 0x1c, so a new image URL both reloads the image
        // and recomputes the button visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change during the pass sets
            // fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean driverLicenceImageNotEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDriverLicenceImageErrorMessage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMode1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditMode = null;
        java.lang.String viewModelDriverLicenceImage = null;
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDriverLicenceImageErrorMessage = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverLicenceImage1 = null;

        // 0x1f covers bits 0 to 4, so any input change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the error bit, the model bit or a full rebind; only these re-read the error
            // LiveData.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDriverLicenceImageErrorMessage
                        viewModelShowDriverLicenceImageErrorMessage = viewModel.getShowDriverLicenceImageErrorMessage();
                    }
                    // Registers null when no model is bound, which drops the observer on any
                    // earlier model's LiveData.
                    updateLiveDataRegistration(0, viewModelShowDriverLicenceImageErrorMessage);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDriverLicenceImageErrorMessage)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowDriverLicenceImageErrorMessage = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDriverLicenceImageErrorMessage != null ? viewModelShowDriverLicenceImageErrorMessage.getValue() : null);
                }
            // 0x1e is edit mode, image, model or a full rebind. An edit-mode change lands here
            // too, because the image decides whether edit mode matters.
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.driverLicenceImage
                        viewModelDriverLicenceImage1 = viewModel.getDriverLicenceImage();
                    }
                    updateLiveDataRegistration(2, viewModelDriverLicenceImage1);


                    if (viewModelDriverLicenceImage1 != null) {
                        // read viewModel.driverLicenceImage.getValue()
                        viewModelDriverLicenceImage = viewModelDriverLicenceImage1.getValue();
                    }


                    // read !(viewModel.driverLicenceImage.getValue()).isEmpty()
                    driverLicenceImageNotEmpty = !((viewModelDriverLicenceImage != null) ? viewModelDriverLicenceImage.isEmpty() : false);
                // Records the branch in the local flag copy only. For example, image "" sets 0x20,
                // so edit mode is skipped and the button gets false.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(driverLicenceImageNotEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Only on the 0x40 branch is the edit-mode LiveData fetched and registered; while the
        // image is empty, registration 1 is left as it was.
        if ((dirtyFlags & 0x40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isEditMode
                    viewModelIsEditMode = viewModel.isEditMode();
                }
                updateLiveDataRegistration(1, viewModelIsEditMode);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMode1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditMode != null ? viewModelIsEditMode.getValue() : null);
        }

        if ((dirtyFlags & 0x1eL) != 0) {

            // read !(viewModel.driverLicenceImage.getValue()).isEmpty() ? viewModel.isEditMode : false
            androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMode = driverLicenceImageNotEmpty ? androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMode1 : false;
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0x1c omits bits 0 and 1, so error or edit-mode changes alone do not reload the
            // image. The ic_front_licence drawable is passed with the URL.
            DataBinding.setImageUrl(this.citizenDriverLicenceBackImageView, viewModelDriverLicenceImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.citizenDriverLicenceBackImageView.getContext(), R.drawable.ic_front_licence));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            DataBinding.setVisibility(this.citizenDriverLicenceErrorMessageTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelShowDriverLicenceImageErrorMessage);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full rebind. The callback reads the model at tap time, so later
            // setViewModel calls need no re-attach.
            this.mboundView3.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Shares the 0x1e mask with the value's computation, so the value passed is the one
            // worked out in this same pass.
            DataBinding.setVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditMode);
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



        // The model was copied to a local once, so the null check and the call see the same
        // instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no model bound, the tap does nothing.
            viewModel.clearDriverLicenceBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showDriverLicenceImageErrorMessage
        flag 1 (0x2L): viewModel.isEditMode
        flag 2 (0x4L): viewModel.driverLicenceImage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): !(viewModel.driverLicenceImage.getValue()).isEmpty() is false
        flag 6 (0x40L): !(viewModel.driverLicenceImage.getValue()).isEmpty() is true, viewModel.isEditMode is read
    flag mapping end*/
}
