/*
 * Binds the profile screen layout to a ProfileViewModel. It keeps the layout's views and three
 * included sub-layouts, watches five LiveData values on the view model, and copies their current
 * values into the views' visibility, enabled state, title and image. The long mDirtyFlags records
 * which inputs changed: setVm, invalidateAll and onFieldChange set bits, and executeBindings takes
 * and clears them and updates only the views those bits affect. It then hands the view model and
 * the pending work to the three included bindings. Two numbered click callbacks come back through
 * _internalCallbackOnClick, which calls the view model when one is set.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentavo.customer.R;

/**
 * Implementing the callback Listener lets both button listeners funnel into
 * _internalCallbackOnClick, each carrying its own source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.zentavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 18 binding slots, indexes 0 to 17, which mapBindings fills and the constructor
        // reads back.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The three included layouts sit inside the view in slot 2 (mboundView2) and are placed in
        // slots 11, 12 and 13, which the constructor casts to the three sub-bindings.
        sIncludes.setIncludes(2,
            new String[] {"profile_fragment_basic_info_layout", "profile_fragment_identity_layout", "profile_fragment_visitor_identity_layout"},
            new int[] {11, 12, 13},
            new int[] {R.layout.profile_fragment_basic_info_layout,
                R.layout.profile_fragment_identity_layout,
                R.layout.profile_fragment_visitor_identity_layout});
        // Views that have ids but no binding expression get slots 14 to 17, so mapBindings still
        // collects them for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeImageView, 14);
        sViewsWithIds.put(R.id.nestedScrollViewLayout, 15);
        sViewsWithIds.put(R.id.identityTitleTextView, 16);
        sViewsWithIds.put(R.id.driverLicenceWithSelfieImagePickerView, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 18-slot array, indexed by
        // the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching ids 0 to 7 in onFieldChange; every
        // other argument is a slot from the bindings array cast to its field type.
        super(bindingComponent, root, 8
            , (com.zentavo.customer.databinding.ProfileFragmentBasicInfoLayoutBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.calridex.uikit.widget.ProfileImagePickerView) bindings[4]
            , (com.calridex.uikit.widget.ProfileImagePickerView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.calridex.uikit.widget.ProfileImagePickerView) bindings[6]
            , (com.zentavo.customer.databinding.ProfileFragmentIdentityLayoutBinding) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.calridex.uikit.widget.ProfileImagePickerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.calridex.uikit.widget.ProfileImagePickerView) bindings[7]
            , (com.zentavo.customer.databinding.ProfileFragmentVisitorIdentityLayoutBinding) bindings[13]
            );
        // Each included layout's binding is attached as a contained child of this one.
        setContainedBinding(this.basicInfoLayout);
        // Clearing each bound view's tag removes the marker that identified it for mapBindings.
        this.deleteAccountButton.setTag(null);
        this.driverLicenceImagePickerView.setTag(null);
        this.editButton.setTag(null);
        this.gulfNationalIdImagePickerView.setTag(null);
        setContainedBinding(this.identityLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.passportImagePickerView.setTag(null);
        this.saveButton.setTag(null);
        this.userProfileImageView.setTag(null);
        this.visaImagePickerView.setTag(null);
        setContainedBinding(this.visitorIdentityLayout);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback8 = new com.zentavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.zentavo.customer.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9. Every update mask in executeBindings contains it (for example
                // 0x301 & 0x200 != 0), so this one bit reruns every block and also sets the click
                // listeners. Plain assignment is enough because no other bit would add anything.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated too, so their views refresh in the same pass.
        basicInfoLayout.invalidateAll();
        identityLayout.invalidateAll();
        visitorIdentityLayout.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any dirty bit or any included binding
            // reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (basicInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (identityLayout.hasPendingBindings()) {
            return true;
        }
        if (visitorIdentityLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "vm" variable
        if (2 == variableId) {
            setVm((com.zentavo.customer.features.more.screens.profile.ProfileViewModel) variable);
        }
        else {
            // Returns false for any variable id other than 2, without storing anything.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zentavo.customer.features.more.screens.profile.ProfileViewModel Vm) {
        // 0x100 is flag 8. Every update mask also contains it, so a new view model rereads all
        // five LiveData values, re-registers observers on them and passes the view model on to the
        // included layouts.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies property observers of this binding that variable 2 (vm) changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to each included binding so their LiveData observers
        // follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        basicInfoLayout.setLifecycleOwner(lifecycleOwner);
        identityLayout.setLifecycleOwner(lifecycleOwner);
        visitorIdentityLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // isVisitor, 1 isGulf, 3 isEnabled, 4 userProfileImage and 7 isEditMode. Ids 2, 5 and 6
        // map to the included bindings. Returning true reports a change, which leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsVisitor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsGulf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIdentityLayout((com.zentavo.customer.databinding.ProfileFragmentIdentityLayoutBinding) object, fieldId);
            case 3 :
                return onChangeVmIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmUserProfileImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBasicInfoLayout((com.zentavo.customer.databinding.ProfileFragmentBasicInfoLayoutBinding) object, fieldId);
            case 6 :
                return onChangeVisitorIdentityLayout((com.zentavo.customer.databinding.ProfileFragmentVisitorIdentityLayoutBinding) object, fieldId);
            case 7 :
                return onChangeVmIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slot ids report no change.
        return false;
    }
    /**
     * Every onChange handler below reacts only to fieldId 0, a change of the whole observed value,
     * and ORs in its own bit from the flag mapping: 0x1, 0x2, 0x4, 0x8, 0x10, 0x20, 0x40 or 0x80.
     */
    private boolean onChangeVmIsVisitor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisitor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGulf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGulf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdentityLayout(com.zentavo.customer.databinding.ProfileFragmentIdentityLayoutBinding IdentityLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserProfileImage(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserProfileImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBasicInfoLayout(com.zentavo.customer.databinding.ProfileFragmentBasicInfoLayoutBinding BasicInfoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisitorIdentityLayout(com.zentavo.customer.databinding.ProfileFragmentVisitorIdentityLayoutBinding VisitorIdentityLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when vm or a LiveData is null: false for
        // booleans, and null for the string, URL and drawable.
        java.lang.Boolean vmIsVisitorGetValue = false;
        java.lang.Boolean vmIsGulfGetValue = false;
        java.lang.String licenceProfileCitizenHintDriverLicenseImageDriverLicenceImagePickerViewAndroidStringResources = null;
        java.lang.Boolean vmIsEnabledGetValue = false;
        java.lang.Boolean vmIsEditModeGetValue = false;
        // mVm is read once, so the whole pass works against one view model even if setVm runs
        // meanwhile.
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisitor = null;
        java.lang.String vmUserProfileImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGulf = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserProfileImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEditMode = null;
        boolean vmIsVisitorBooleanGetValue = false;
        boolean vmIsGulfBooleanGetValue = false;
        boolean vmIsEnabledBooleanGetValue = false;
        java.lang.Boolean vmIsEditModeBooleanGetValueBooleanFalse = false;
        boolean notVmIsEditMode = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsEnabled = null;
        android.graphics.drawable.Drawable userProfileImageViewAndroidDrawableIcPlaceHolderUserImageWithAdd = null;

        // 0x39b is the union of the read masks below (0x301 | 0x302 | 0x308 | 0x390). When none of
        // those bits is set, no LiveData is read in this pass.
        if ((dirtyFlags & 0x39bL) != 0) {



                // Entered for an isVisitor change (0x1), a new vm (0x100) or the initial pass
                // (0x200).
                if ((dirtyFlags & 0x301L) != 0) {

                        // read vm.isVisitor
                        vmIsVisitor = (vm != null) ? vm.isVisitor() : null;
                        // Registers vmIsVisitor under slot 0, so its later changes arrive as
                        // onFieldChange case 0; this also replaces whatever was registered for an
                        // earlier view model.
                        updateLiveDataRegistration(0, vmIsVisitor);


                        if (vmIsVisitor != null) {
                            // read vm.isVisitor.getValue()
                            vmIsVisitorGetValue = vmIsVisitor.getValue();
                        }


                        // read safeUnbox(vm.isVisitor.getValue())
                        vmIsVisitorBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisitorGetValue);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(vmIsVisitorBooleanGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read safeUnbox(vm.isVisitor.getValue()) ? @string/licence_profile_visitor_hint_international_driver_license : @string/licence_profile_citizen_hint_driver_license_image
                        licenceProfileCitizenHintDriverLicenseImageDriverLicenceImagePickerViewAndroidStringResources = ((vmIsVisitorBooleanGetValue) ? (driverLicenceImagePickerView.getResources().getString(R.string.licence_profile_visitor_hint_international_driver_license)) : (driverLicenceImagePickerView.getResources().getString(R.string.licence_profile_citizen_hint_driver_license_image)));
                }
                // Same pattern for isGulf, observed under slot 1.
                if ((dirtyFlags & 0x302L) != 0) {

                        // read vm.isGulf
                        vmIsGulf = (vm != null) ? vm.isGulf() : null;
                        updateLiveDataRegistration(1, vmIsGulf);


                        if (vmIsGulf != null) {
                            // read vm.isGulf.getValue()
                            vmIsGulfGetValue = vmIsGulf.getValue();
                        }


                        // read safeUnbox(vm.isGulf.getValue())
                        vmIsGulfBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGulfGetValue);
                }
                // Same pattern for isEnabled, observed under slot 3.
                if ((dirtyFlags & 0x308L) != 0) {

                        // read vm.isEnabled
                        vmIsEnabled = (vm != null) ? vm.isEnabled() : null;
                        updateLiveDataRegistration(3, vmIsEnabled);


                        if (vmIsEnabled != null) {
                            // read vm.isEnabled.getValue()
                            vmIsEnabledGetValue = vmIsEnabled.getValue();
                        }


                        // read safeUnbox(vm.isEnabled.getValue())
                        vmIsEnabledBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledGetValue);
                }
                // userProfileImage and isEditMode are read together because the final image call
                // needs both the URL and the placeholder picked from edit mode. 0x390 fires on a
                // change to either (0x10, 0x80), to vm, or on the initial pass.
                if ((dirtyFlags & 0x390L) != 0) {

                        // read vm.userProfileImage
                        vmUserProfileImage = (vm != null) ? vm.getUserProfileImage() : null;
                        updateLiveDataRegistration(4, vmUserProfileImage);
                        // read vm.isEditMode
                        vmIsEditMode = (vm != null) ? vm.isEditMode() : null;
                        updateLiveDataRegistration(7, vmIsEditMode);


                        if (vmUserProfileImage != null) {
                            // read vm.userProfileImage.getValue()
                            vmUserProfileImageGetValue = vmUserProfileImage.getValue();
                        }
                        if (vmIsEditMode != null) {
                            // read vm.isEditMode.getValue()
                            vmIsEditModeGetValue = vmIsEditMode.getValue();
                        }


                        // read safeUnbox(vm.isEditMode.getValue())
                        vmIsEditModeBooleanGetValueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditModeGetValue);
                    if((dirtyFlags & 0x390L) != 0) {
                        if(vmIsEditModeBooleanGetValueBooleanFalse) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read (safeUnbox(vm.isEditMode.getValue())) ? @drawable/ic_place_holder_user_image_with_add : @drawable/ic_place_holder_user_image
                        userProfileImageViewAndroidDrawableIcPlaceHolderUserImageWithAdd = ((vmIsEditModeBooleanGetValueBooleanFalse) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(userProfileImageView.getContext(), R.drawable.ic_place_holder_user_image_with_add)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(userProfileImageView.getContext(), R.drawable.ic_place_holder_user_image)));
                    // The negation is needed only when isEditMode or vm changed (0x380). After a
                    // lone userProfileImage change (0x10), notVmIsEditMode keeps its default, but
                    // the visibility block that uses it has the same 0x380 mask and is skipped
                    // too.
                    if ((dirtyFlags & 0x380L) != 0) {
                        // read !safeUnbox(vm.isEditMode.getValue())
                        notVmIsEditMode = !vmIsEditModeBooleanGetValueBooleanFalse;
                    }
                }
        }
        // The included layouts get the view model only when vm itself changed or on the initial
        // pass, not on every LiveData change.
        if ((dirtyFlags & 0x300L) != 0) {

                this.basicInfoLayout.setVm(vm);
                this.identityLayout.setVm(vm);
                this.visitorIdentityLayout.setVm(vm);
        }
        // deleteAccountButton, editButton and mboundView8 receive the negation of edit mode while
        // saveButton receives edit mode itself, so the two groups always get opposite values. For
        // example, isEditMode true gives false, false, false and true.
        if ((dirtyFlags & 0x380L) != 0) {

                com.calridex.base.utils.widget.DataBinding.setVisibility(this.deleteAccountButton, notVmIsEditMode);
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.editButton, notVmIsEditMode);
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.mboundView8, notVmIsEditMode);
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.saveButton, vmIsEditModeBooleanGetValueBooleanFalse);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userProfileImageView, userProfileImageViewAndroidDrawableIcPlaceHolderUserImageWithAdd);
        }
        // The driver-licence title and the passport and visa visibility all come from the one
        // isVisitor value read above.
        if ((dirtyFlags & 0x301L) != 0) {

                com.calridex.uikit.widget.ProfileImagePickerView.setTitle(this.driverLicenceImagePickerView, licenceProfileCitizenHintDriverLicenseImageDriverLicenceImagePickerViewAndroidStringResources);
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.passportImagePickerView, vmIsVisitorBooleanGetValue);
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.visaImagePickerView, vmIsVisitorBooleanGetValue);
        }
        // Listeners are attached only on the initial pass, since the two callback objects are
        // created once in the constructor.
        if ((dirtyFlags & 0x200L) != 0) {

            this.editButton.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                com.calridex.base.utils.widget.DataBinding.setVisibility(this.gulfNationalIdImagePickerView, vmIsGulfBooleanGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                // Stays disabled when vm, isEnabled or its value is null, because safeUnbox turned
                // null into false above.
                this.saveButton.setEnabled(vmIsEnabledBooleanGetValue);
        }
        if ((dirtyFlags & 0x390L) != 0) {

                // Passes the current URL, which may be null, together with the placeholder
                // drawable chosen from edit mode.
                com.calridex.base.utils.widget.DataBinding.setImageUrl(this.userProfileImageView, vmUserProfileImageGetValue, userProfileImageViewAndroidDrawableIcPlaceHolderUserImageWithAdd);
        }
        // Runs after setVm on the included bindings above, so they bind against the same view
        // model in this pass.
        executeBindingsOn(basicInfoLayout);
        executeBindingsOn(identityLayout);
        executeBindingsOn(visitorIdentityLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;



        // sourceId is the number given to each callback in the constructor: 1 is attached to
        // editButton and 2 to mboundView8.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // With no view model set, a click does nothing.
                if (vmJavaLangObjectNull) {


                    vm.edit();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vm.onLogoutClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isVisitor
        flag 1 (0x2L): vm.isGulf
        flag 2 (0x4L): identityLayout
        flag 3 (0x8L): vm.isEnabled
        flag 4 (0x10L): vm.userProfileImage
        flag 5 (0x20L): basicInfoLayout
        flag 6 (0x40L): visitorIdentityLayout
        flag 7 (0x80L): vm.isEditMode
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): safeUnbox(vm.isVisitor.getValue()) is false
        flag 11 (0x800L): safeUnbox(vm.isVisitor.getValue()) is true
        flag 12 (0x1000L): safeUnbox(vm.isEditMode.getValue()) is false
        flag 13 (0x2000L): safeUnbox(vm.isEditMode.getValue()) is true
    flag mapping end*/
    //end
}
