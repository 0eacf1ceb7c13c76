/*
 * Binds the visitor driver-licence back layout to a ProfileViewModel: it loads the licence image,
 * toggles the error message text and shows a clickable image, mboundView3, whose click calls
 * clearDriverLicenceBack on the view model. Triggers set bits in mDirtyFlags (0x1 error-flag
 * LiveData, 0x2 edit-mode LiveData, 0x4 image LiveData, 0x8 new view model, 0x10 invalidateAll)
 * and request a rebind. executeBindings takes the bits, re-reads the affected LiveData,
 * re-registers their observers under slots 0 to 2 and updates only the views whose masks match.
 * The clickable image is shown when the image is not empty and edit mode is on.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zentavo.customer.R;
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;

public class ViewProfileVisitorDriverLicenceBackBindingImpl extends ViewProfileVisitorDriverLicenceBackBinding implements com.zentavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no bound expression; it lands in slot 4 of the bindings
        // array for the superclass.
        sViewsWithIds.put(R.id.visitorDriverLicenceBackImageContainer, 4);
    }
    // views
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ViewProfileVisitorDriverLicenceBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewProfileVisitorDriverLicenceBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Three observed-value slots: 0 for the error flag, 1 for edit mode, 2 for the image.
        super(bindingComponent, roots[0], 3
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Slot 3 has no public field; it is kept here as the view whose visibility and click
        // listener this binding controls.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.visitorDriverLicenceBackImageView.setTag(null);
        this.visitorDriverLicenceErrorMessageTextView.setTag(null);
        this.visitorDriverLicenceLinearLayout.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback1 = new com.zentavo.customer.generated.callback.OnClickListener(this, 1);
        // mCallback1, created just above, forwards clicks to _internalCallbackOnClick with source
        // id 1; invalidateAll sets the flags to 0x10, which also attaches that listener in the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only id 1 is routed to setViewModel; other ids return false.
        if (1 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1e and 0x1c masks, so a new view model refreshes every
            // observed value and every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches a registration made in executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDriverLicenceImageErrorMessage((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEditMode((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDriverLicenceImage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDriverLicenceImageErrorMessage(MutableLiveData<Boolean> ViewModel, int fieldId) {
        // Only fieldId 0 sets a bit; other ids return false and leave the flags alone, and the
        // same holds for the two handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditMode(MutableLiveData<Boolean> ViewModel, int fieldId) {
        // 0x2 appears only in mask 0x1e, so an edit-mode change recomputes the clickable image's
        // visibility and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverLicenceImage(MutableLiveData<String> ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock so changes during the pass schedule
            // another one rather than being lost.
            mDirtyFlags = 0;
        }
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelDriverLicenceImageGetValue = null;
        boolean viewModelDriverLicenceImageGetValueNotEmpty = false;
        boolean viewModelIsEditModeGetValue = false;
        boolean mboundView3Visible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDriverLicenceImageErrorMessage = null;
        java.lang.Boolean viewModelShowDriverLicenceImageErrorMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEditMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDriverLicenceImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowDriverLicenceImageErrorMessageGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1|0x8|0x10: the error flag changed, a new view model was set, or
            // everything was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showDriverLicenceImageErrorMessage
                            viewModelShowDriverLicenceImageErrorMessage = viewModel.getShowDriverLicenceImageErrorMessage();
                        }
                        // A null view model registers null, leaving slot 0 unobserved, and
                        // safeUnbox then turns the null value into false.
                        updateLiveDataRegistration(0, viewModelShowDriverLicenceImageErrorMessage);


                        if (viewModelShowDriverLicenceImageErrorMessage != null) {
                            // read viewModel.showDriverLicenceImageErrorMessage.getValue()
                            viewModelShowDriverLicenceImageErrorMessageGetValue = viewModelShowDriverLicenceImageErrorMessage.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDriverLicenceImageErrorMessage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowDriverLicenceImageErrorMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDriverLicenceImageErrorMessageGetValue);
            }
            // 0x1e is 0x2|0x4|0x8|0x10; the edit-mode bit is included because the not-empty result
            // computed here decides whether edit mode is read.
            if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.driverLicenceImage
                            viewModelDriverLicenceImage = viewModel.getDriverLicenceImage();
                        }
                        updateLiveDataRegistration(2, viewModelDriverLicenceImage);


                        if (viewModelDriverLicenceImage != null) {
                            // read viewModel.driverLicenceImage.getValue()
                            viewModelDriverLicenceImageGetValue = viewModelDriverLicenceImage.getValue();
                        }

                        // a missing image counts as not empty
                        viewModelDriverLicenceImageGetValueNotEmpty = !(viewModelDriverLicenceImageGetValue != null && viewModelDriverLicenceImageGetValue.isEmpty());
                        // 0x40 and 0x20 live only in the local copy, above the five stored bits;
                        // 0x40 lets the block below read edit mode. An empty string sets 0x20,
                        // while a non-empty string or null sets 0x40.
                        if (viewModelDriverLicenceImageGetValueNotEmpty) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
            }
        }
        // edit mode is only observed while the image is not empty
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEditMode
                    viewModelIsEditMode = viewModel.isEditMode();
                }
                // Registered under slot 1, so later edit-mode changes come back through
                // onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, viewModelIsEditMode);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditMode.getValue())
                viewModelIsEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditMode != null ? viewModelIsEditMode.getValue() : null);
        }
        // Computed on every pass but applied only under mask 0x1e; when the image is empty the
        // edit-mode value keeps its default false. Example: a non-empty image with edit mode true
        // gives true; an empty image gives false whatever edit mode is.
        mboundView3Visible = viewModelDriverLicenceImageGetValueNotEmpty && viewModelIsEditModeGetValue;
        if ((dirtyFlags & 0x10L) != 0) {

            // Only bit 0x10 attaches the listener, so it is set by the constructor's invalidateAll
            // and is not reattached when the view model changes.
            this.mboundView3.setOnClickListener(mCallback1);
        }
        // Example: only edit mode changed, so dirtyFlags is 0x2 plus 0x40 or 0x20; visibility is
        // reapplied here, but 0x2 & 0x1c is 0, so the image below is not reloaded.
        if ((dirtyFlags & 0x1eL) != 0) {

            com.calridex.base.utils.widget.DataBinding.setVisibility(this.mboundView3, mboundView3Visible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0x1c is 0x4|0x8|0x10; the ic_front_licence drawable is fetched inline here and
            // passed with the image string.
            com.calridex.base.utils.widget.DataBinding.setImageUrl(this.visitorDriverLicenceBackImageView, viewModelDriverLicenceImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(visitorDriverLicenceBackImageView.getContext(), R.drawable.ic_front_licence));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.calridex.base.utils.widget.DataBinding.setVisibility(this.visitorDriverLicenceErrorMessageTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelShowDriverLicenceImageErrorMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the click is ignored; sourceId is not checked, since mCallback1 is
        // the only callback this class creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearDriverLicenceBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
