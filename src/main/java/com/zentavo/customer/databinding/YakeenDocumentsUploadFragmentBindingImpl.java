/*
 * Implements the documents-upload binding: it keeps a bit mask of stale inputs, observes five
 * Boolean LiveData values of the view model, and on each binding pass recomputes the confirm
 * button's enabled state and the visibility of the licence, licence-with-selfie and passport-front
 * layouts. setVm and the LiveData callbacks routed through onFieldChange only set bits and request
 * a rebind. executeBindings later takes and clears the mask, reads only the values whose bits are
 * set, and writes only the views those bits affect. The licence layouts show for a citizen,
 * resident, Gulf citizen or visitor, read with short-circuit logic so later flags are skipped once
 * one is true.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.base.R;
import com.calridex.base.utils.widget.DataBinding;

public class YakeenDocumentsUploadFragmentBindingImpl extends YakeenDocumentsUploadFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so sIncludes stays null.
        sIncludes = null;
        // Maps view ids to slots 5 to 13 of the array that mapBindings fills; slots 0 to 4 hold
        // the root and the four views with bound expressions, which are located by tag instead of
        // by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImageView, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.subtitleTextView, 7);
        sViewsWithIds.put(com.zentavo.customer.R.id.driverLicenseCardView, 8);
        sViewsWithIds.put(com.zentavo.customer.R.id.driverLicenceImageView, 9);
        sViewsWithIds.put(com.zentavo.customer.R.id.passportFrontCardView, 10);
        sViewsWithIds.put(R.id.passportFrontImageView, 11);
        sViewsWithIds.put(com.zentavo.customer.R.id.driverLicenseWithSelfieCardView, 12);
        sViewsWithIds.put(com.zentavo.customer.R.id.driverLicenseWithSelfieImageView, 13);
    }
    /**
     * Root ConstraintLayout from slot 0; the constructor uses it only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns a 14-slot array, one entry per located view,
     * which the private constructor then unpacks.
     */
    public YakeenDocumentsUploadFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, one slot per observed LiveData (ids 0 to 4 in
     * onFieldChange), and hands each array slot to the base constructor in its parameter order;
     * for example, slot 1 becomes driverLicenseLayout.
     */
    private YakeenDocumentsUploadFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that identified these bound views during mapBindings; the root receives
        // the binding's own tag through setRootTag below.
        this.confirmButton.setTag(null);
        this.driverLicenseLayout.setTag(null);
        this.driverLicenseWithSelfieLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passportFrontLayout.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 6 alone instead of OR-ing it in; 0x40 belongs to every mask that
     * executeBindings tests, so this one bit forces every value to be re-read and every view
     * rewritten. During construction, it also overwrites the all-ones initial value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 2 is the id of the "vm" variable
        if (2 == variableId) {
            setVm((com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 belongs to every mask in executeBindings, so a new model causes all five LiveData
     * values to be re-read and their observers re-registered; a null model yields null LiveData,
     * which safeUnbox turns into false.
     */
    public void setVm(@Nullable com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners that the vm variable (id 2) changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsConfirmEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsVisitor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsCitizen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsResident((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsGulfCitizen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1, which feeds the confirm-button block
     * alone (mask 0x61).
     */
    private boolean onChangeVmIsConfirmEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsConfirmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds both the passport block (0x62) and the licence-visibility chain (0x7e).
     */
    private boolean onChangeVmIsVisitor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisitor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 triggers only the licence-visibility chain (0x7e).
     */
    private boolean onChangeVmIsCitizen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCitizen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 also triggers only the licence chain, and the resident value is re-read there only
     * when the citizen flag turns out to be false.
     */
    private boolean onChangeVmIsResident(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsResident, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 triggers the licence chain; the Gulf-citizen value is read only when neither the
     * citizen flag nor the resident flag is true.
     */
    private boolean onChangeVmIsGulfCitizen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGulfCitizen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits above 6 are set only inside this pass to record short-circuit branches: 0x80/0x100 mean
     * citizen is false/true, 0x800/0x1000 mean citizen-or-resident is false/true, and 0x200/0x400
     * mean none/any of the three. Each false bit is what causes the next value to be read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a LiveData change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isConfirmEnabled = false;
        com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel vm = mVm;
        boolean isVisitor = false;
        java.lang.Boolean vmIsVisitorAndroidxLifecycleLiveDataValue = null;
        java.lang.Boolean vmIsConfirmEnabledAndroidxLifecycleLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCitizenAndroidxLifecycleLiveDataBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsConfirmEnabledAndroidxLifecycleLiveDataBooleanFalse = null;
        java.lang.Boolean vmIsResidentAndroidxLifecycleLiveDataValue = null;
        java.lang.Boolean vmIsCitizenAndroidxLifecycleLiveDataValue = null;
        java.lang.Boolean vmIsGulfCitizenAndroidxLifecycleLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsResidentAndroidxLifecycleLiveDataBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGulfCitizenAndroidxLifecycleLiveDataBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisitorAndroidxLifecycleLiveDataBooleanFalse = null;
        boolean isCitizen = false;
        boolean isResident = false;
        boolean isGulfCitizen = false;
        boolean isCitizenOrResident = false;
        boolean isResidentOrGulfCitizen = false;
        boolean isLicenseVisible = false;

        // 0x7f covers bits 0 to 6; the derived bits tested further down can only be set inside
        // this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means confirm-enabled, vm or full rebind. The registration call runs even when
            // the LiveData is null, which drops any earlier observer for id 0.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.isConfirmEnabled
                        vmIsConfirmEnabledAndroidxLifecycleLiveDataBooleanFalse = vm.isConfirmEnabled();
                    }
                    updateLiveDataRegistration(0, vmIsConfirmEnabledAndroidxLifecycleLiveDataBooleanFalse);


                    if (vmIsConfirmEnabledAndroidxLifecycleLiveDataBooleanFalse != null) {
                        // read vm.isConfirmEnabled.getValue()
                        vmIsConfirmEnabledAndroidxLifecycleLiveDataValue = vmIsConfirmEnabledAndroidxLifecycleLiveDataBooleanFalse.getValue();
                    }


                    // read safeUnbox(vm.isConfirmEnabled.getValue())
                    isConfirmEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmIsConfirmEnabledAndroidxLifecycleLiveDataValue);
            }
            // 0x62 means visitor, vm or full rebind; this read drives the passport layout and,
            // when it has run, also serves the licence chain.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.isVisitor
                        vmIsVisitorAndroidxLifecycleLiveDataBooleanFalse = vm.isVisitor();
                    }
                    updateLiveDataRegistration(1, vmIsVisitorAndroidxLifecycleLiveDataBooleanFalse);


                    if (vmIsVisitorAndroidxLifecycleLiveDataBooleanFalse != null) {
                        // read vm.isVisitor.getValue()
                        vmIsVisitorAndroidxLifecycleLiveDataValue = vmIsVisitorAndroidxLifecycleLiveDataBooleanFalse.getValue();
                    }


                    // read safeUnbox(vm.isVisitor.getValue())
                    isVisitor = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisitorAndroidxLifecycleLiveDataValue);
            }
            // 0x7e means any of the four status flags, vm or full rebind, so the whole licence
            // chain re-runs when any one of them changes.
            if ((dirtyFlags & 0x7eL) != 0) {

                    if (vm != null) {
                        // read vm.isCitizen
                        vmIsCitizenAndroidxLifecycleLiveDataBooleanFalse = vm.isCitizen();
                    }
                    updateLiveDataRegistration(2, vmIsCitizenAndroidxLifecycleLiveDataBooleanFalse);


                    if (vmIsCitizenAndroidxLifecycleLiveDataBooleanFalse != null) {
                        // read vm.isCitizen.getValue()
                        vmIsCitizenAndroidxLifecycleLiveDataValue = vmIsCitizenAndroidxLifecycleLiveDataBooleanFalse.getValue();
                    }


                    // read safeUnbox(vm.isCitizen.getValue())
                    isCitizen = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCitizenAndroidxLifecycleLiveDataValue);
                // Records which side of isCitizen ? true : isResident is needed; only the false
                // side (0x80) reads isResident.
                if((dirtyFlags & 0x7eL) != 0) {
                    if(isCitizen) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // For example, citizen false sets 0x80, so the resident LiveData is registered and read
        // here; citizen true skips this block, and isResident keeps its default false, which is
        // then unused.
        if ((dirtyFlags & 0x80L) != 0) {

                if (vm != null) {
                    // read vm.isResident
                    vmIsResidentAndroidxLifecycleLiveDataBooleanFalse = vm.isResident();
                }
                updateLiveDataRegistration(3, vmIsResidentAndroidxLifecycleLiveDataBooleanFalse);


                if (vmIsResidentAndroidxLifecycleLiveDataBooleanFalse != null) {
                    // read vm.isResident.getValue()
                    vmIsResidentAndroidxLifecycleLiveDataValue = vmIsResidentAndroidxLifecycleLiveDataBooleanFalse.getValue();
                }


                // read safeUnbox(vm.isResident.getValue())
                isResident = androidx.databinding.ViewDataBinding.safeUnbox(vmIsResidentAndroidxLifecycleLiveDataValue);
        }
        if ((dirtyFlags & 0x7eL) != 0) {

                // read isCitizen ? true : isResident
                isCitizenOrResident = ((isCitizen) ? (true) : (isResident));
            // 0x800 (false) requests the Gulf-citizen read, while 0x1000 (true) skips it.
            if((dirtyFlags & 0x7eL) != 0) {
                if(isCitizenOrResident) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (vm != null) {
                    // read vm.isGulfCitizen
                    vmIsGulfCitizenAndroidxLifecycleLiveDataBooleanFalse = vm.isGulfCitizen();
                }
                updateLiveDataRegistration(4, vmIsGulfCitizenAndroidxLifecycleLiveDataBooleanFalse);


                if (vmIsGulfCitizenAndroidxLifecycleLiveDataBooleanFalse != null) {
                    // read vm.isGulfCitizen.getValue()
                    vmIsGulfCitizenAndroidxLifecycleLiveDataValue = vmIsGulfCitizenAndroidxLifecycleLiveDataBooleanFalse.getValue();
                }


                // read safeUnbox(vm.isGulfCitizen.getValue())
                isGulfCitizen = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGulfCitizenAndroidxLifecycleLiveDataValue);
        }
        if ((dirtyFlags & 0x7eL) != 0) {

                // read (isCitizen ? true : isResident) ? true : isGulfCitizen
                isResidentOrGulfCitizen = ((isCitizenOrResident) ? (true) : (isGulfCitizen));
            // 0x200 (none of the three is true) requests the visitor read below, while 0x400 skips
            // it.
            if((dirtyFlags & 0x7eL) != 0) {
                if(isResidentOrGulfCitizen) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Re-reads isVisitor because the 0x62 block may not have run: when only bit 0x4 changed,
        // isVisitor would otherwise still hold its default false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.isVisitor
                    vmIsVisitorAndroidxLifecycleLiveDataBooleanFalse = vm.isVisitor();
                }
                updateLiveDataRegistration(1, vmIsVisitorAndroidxLifecycleLiveDataBooleanFalse);


                if (vmIsVisitorAndroidxLifecycleLiveDataBooleanFalse != null) {
                    // read vm.isVisitor.getValue()
                    vmIsVisitorAndroidxLifecycleLiveDataValue = vmIsVisitorAndroidxLifecycleLiveDataBooleanFalse.getValue();
                }


                // read safeUnbox(vm.isVisitor.getValue())
                isVisitor = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisitorAndroidxLifecycleLiveDataValue);
        }
        // Trace: citizen false, resident false and Gulf true set 0x80 and then 0x800; the Gulf
        // read returns true, so 0x400 is set, the visitor read is skipped, and isLicenseVisible is
        // true.
        if ((dirtyFlags & 0x7eL) != 0) {

                // read (isCitizen || isResident || isGulfCitizen) ? true : isVisitor
                isLicenseVisible = ((isResidentOrGulfCitizen) ? (true) : (isVisitor));
        }
        // Each view is written only when its inputs are dirty, so a change to the visitor flag
        // alone leaves the confirm button untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            this.confirmButton.setEnabled(isConfirmEnabled);
        }
        if ((dirtyFlags & 0x7eL) != 0) {

            // Both licence layouts share one flag, so they are always shown or hidden together.
            DataBinding.setVisibility(this.driverLicenseLayout, isLicenseVisible);
            DataBinding.setVisibility(this.driverLicenseWithSelfieLayout, isLicenseVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The passport-front layout depends only on isVisitor, independent of the citizen,
            // resident and Gulf flags.
            DataBinding.setVisibility(this.passportFrontLayout, isVisitor);
        }
    }
    // bits 0-4: vm LiveData fields, bit 5: vm, bit 6: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
