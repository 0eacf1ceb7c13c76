/*
 * Binds a dialog layout showing a customer's identity data to a YakeenVerificationViewModel. Ten
 * text views take strings read from the view model's LiveData, and nine rows are shown or hidden
 * from its Boolean flags for citizen, resident, gulf citizen and visitor. Changes come in three
 * ways: setVm raises bit 14 of mDirtyFlags, onFieldChange raises bit N when LiveData slot N
 * reports a change, and invalidateAll sets bit 15; each then asks for a rebind. executeBindings
 * takes and clears the flags under the object's lock, reads only the values whose bits are set,
 * re-registers their observers and writes only the affected views. Bits 16 to 23 live only in that
 * pass's local copy and record the outcome of the short-circuit chain citizen, resident, gulf
 * citizen, visitor, so a later flag is read only when the earlier ones were false.
 */
package com.zentavo.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calridex.base.R;
import com.google.android.material.button.MaterialButton;

/**
 * Supplies the view wiring and update logic for its superclass, which receives the six
 * id-addressed views in its constructor and holds the mVm field that setVm writes.
 */
public class YakeenDataConfirmationDialogFragmentBindingImpl extends YakeenDataConfirmationDialogFragmentBinding  {

    /**
     * Null because the layout has no included bindings; it is handed to mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 20 to 25 of the array mapBindings fills; these six slots are
        // exactly the views passed to the superclass constructor, while slots 0 to 19 feed the
        // mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentavo.customer.R.id.closeImageView, 20);
        sViewsWithIds.put(com.zentavo.customer.R.id.titleTextView, 21);
        // This id is resolved through com.calridex.base.R, imported at the top, not through the
        // app's R.
        sViewsWithIds.put(R.id.subtitleTextView, 22);
        sViewsWithIds.put(com.zentavo.customer.R.id.fieldsLayout, 23);
        sViewsWithIds.put(com.zentavo.customer.R.id.confirmButton, 24);
        sViewsWithIds.put(com.zentavo.customer.R.id.updateDataTextView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N]. The odd-numbered TextViews 1 to 19 show values: customer
     * type, national id, gulf national id, iqama number, nationality name, passport number,
     * passport expiry, date of birth, driver license number and licence expiry.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The even-numbered LinearLayouts 2 to 18 are rows whose visibility follows isCitizen (2),
     * isGulfCitizen (4, 14), isResident (6), isVisitor (8, 10, 12), gulf citizen or visitor (16)
     * and any customer type (18).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public YakeenDataConfirmationDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 26-element array, one slot for every index
        // used here: 0 to 19 for the bound views and 20 to 25 for the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private YakeenDataConfirmationDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of LiveData observer slots, matching localFieldId 0 to 13 in
        // onFieldChange. The view arguments that follow must stay in the superclass constructor's
        // parameter order, not index order, or views end up in the wrong fields or fail their
        // casts.
        super(bindingComponent, root, 14
            , (ImageView) bindings[20]
            , (MaterialButton) bindings[24]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            );
        // Slot 0 is the root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view; the same is done for every bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the root view.
        setRootTag(root);
        // Raises the invalidateAll bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. This loses no work, because bit 15 (0x8000) is part
                // of every guard in executeBindings, so one pass with it set re-reads every value
                // and rewrites every view.
                mDirtyFlags = 32768L;
        }
        // Schedules an executeBindings pass instead of updating views right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones initial value of mDirtyFlags before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model; the same id is passed to notifyPropertyChanged in
        // setVm. Any other id returns false so the caller knows it was not used.
        if (2 == variableId) {
            // A non-null object of another type fails this cast with ClassCastException; null
            // passes and clears the view model.
            setVm((com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel Vm) {
        // Stored before the bit is raised, so a pass that sees bit 14 reads this view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 14 (0x4000) is in every guard, so the next pass re-reads all 14 LiveData from
            // the new view model and moves every observer onto them, or drops them when it is
            // null.
            mDirtyFlags |= 0x4000L;
        }
        // Tells property listeners on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // and each handler raises bit 1 << localFieldId. Example: slot 9, nationality, raises
        // 0x200. Ids outside 0 to 13 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassportExpirationDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsVisitor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSelectedCustomerType((androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.CustomerStatus>) object, fieldId);
            case 3 :
                return onChangeVmDriverLicenseNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsCitizen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmNationalId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmIsResident((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmPassportNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsGulfCitizen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmNationality((androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.Nationality>) object, fieldId);
            case 10 :
                return onChangeVmDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmDriverLicenceExpirationDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmGulfNationalId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmIqamaNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The handlers share one pattern: only a notification with fieldId 0 raises the bit and
     * returns true; anything else is ignored and returns false.
     */
    private boolean onChangeVmPassportExpirationDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassportExpirationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in the guards 0xc002, 0xc102 and 0xc152. A visitor change therefore refreshes the
     * three visitor rows, row 16 and row 18, and also re-reads isCitizen and isGulfCitizen to
     * rebuild the combined flags.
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
    private boolean onChangeVmSelectedCustomerType(androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.CustomerStatus> VmSelectedCustomerType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriverLicenseNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmDriverLicenseNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in guards 0xc010 (row 2) and 0xc152, so it also rebuilds the citizen, resident,
     * gulf citizen, visitor chain for row 18.
     */
    private boolean onChangeVmIsCitizen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCitizen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNationalId(androidx.lifecycle.MutableLiveData<java.lang.String> VmNationalId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives row 6 through 0xc040 and the combined chain through 0xc152.
     */
    private boolean onChangeVmIsResident(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsResident, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassportNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassportNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in 0xc100 (rows 4 and 14), 0xc102 (row 16) and 0xc152 (row 18).
     */
    private boolean onChangeVmIsGulfCitizen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGulfCitizen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNationality(androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.Nationality> VmNationality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriverLicenceExpirationDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDriverLicenceExpirationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reaches only the guard 0xd000, which writes mboundView5.
     */
    private boolean onChangeVmGulfNationalId(androidx.lifecycle.MutableLiveData<java.lang.String> VmGulfNationalId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reaches only the guard 0xe000, which writes mboundView7.
     */
    private boolean onChangeVmIqamaNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmIqamaNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the flags, so bits 16 to 23 added during this pass never reach
        // mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the snapshot means a change that arrives during the
            // pass sets a bit on the cleared field and gets its own later pass, rather than being
            // lost.
            mDirtyFlags = 0;
        }
        // These defaults stand when a block runs but the view model or its LiveData is null: text
        // views then get null and rows get false.
        java.lang.String vmPassportExpirationDateValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisitor = null;
        java.lang.Boolean vmIsVisitorGetValue = null;
        boolean vmIsVisitorBoolean = false;
        java.lang.String vmSelectedCustomerTypeValue = null;
        java.lang.String vmDriverLicenseNoValue = null;
        boolean vmIsCitizenBoolean = false;
        java.lang.String vmNationalIdValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsResident = null;
        java.lang.Boolean vmIsResidentGetValue = null;
        boolean vmIsResidentBoolean = false;
        java.lang.String vmPassportNoValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGulfCitizen = null;
        java.lang.Boolean vmIsGulfCitizenGetValue = null;
        boolean vmIsGulfCitizenBoolean = false;
        java.lang.String vmNationalityName = null;
        java.lang.String vmDateOfBirthValue = null;
        java.lang.String vmDriverLicenceExpirationDateValue = null;
        java.lang.String vmGulfNationalIdValue = null;
        java.lang.String vmIqamaNoValue = null;
        // The view model is read once, so every read in this pass uses the same instance even if
        // setVm runs meanwhile.
        com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel vm = mVm;

        // 0xffff covers bits 0 to 15, every bit that can be raised from outside. Each block below
        // uses its own bit OR 0xc000 (view model changed or invalidateAll), e.g. 0xc001 for slot
        // 0.
        if ((dirtyFlags & 0xffffL) != 0) {

            if ((dirtyFlags & 0xc001L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPassportExpirationDate = null;
                if (vm != null) {
                    // read vm.passportExpirationDate
                    vmPassportExpirationDate = vm.getPassportExpirationDate();
                }
                // Called even when the LiveData is null, so the slot's observer leaves the old
                // LiveData and follows the current one; its later changes come back through
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, vmPassportExpirationDate);

                if (vmPassportExpirationDate != null) {
                    // read vm.passportExpirationDate.getValue()
                    vmPassportExpirationDateValue = vmPassportExpirationDate.getValue();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                if (vm != null) {
                    // read vm.isVisitor
                    vmIsVisitor = vm.isVisitor();
                }
                updateLiveDataRegistration(1, vmIsVisitor);

                if (vmIsVisitor != null) {
                    // read vm.isVisitor.getValue()
                    vmIsVisitorGetValue = vmIsVisitor.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // LiveData counts as not a visitor.
                vmIsVisitorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisitorGetValue);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.CustomerStatus> vmSelectedCustomerType = null;
                com.zentavo.customer.features.register.module.domain.CustomerStatus vmSelectedCustomerTypeGetValue = null;
                if (vm != null) {
                    // read vm.selectedCustomerType
                    vmSelectedCustomerType = vm.getSelectedCustomerType();
                }
                updateLiveDataRegistration(2, vmSelectedCustomerType);

                if (vmSelectedCustomerType != null) {
                    // read vm.selectedCustomerType.getValue()
                    vmSelectedCustomerTypeGetValue = vmSelectedCustomerType.getValue();
                }

                // A null CustomerStatus leaves the text null; otherwise its getValue string is
                // shown in mboundView1.
                if (vmSelectedCustomerTypeGetValue != null) {
                    // read vm.selectedCustomerType.getValue().value
                    vmSelectedCustomerTypeValue = vmSelectedCustomerTypeGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenseNo = null;
                if (vm != null) {
                    // read vm.driverLicenseNo
                    vmDriverLicenseNo = vm.getDriverLicenseNo();
                }
                updateLiveDataRegistration(3, vmDriverLicenseNo);

                if (vmDriverLicenseNo != null) {
                    // read vm.driverLicenseNo.getValue()
                    vmDriverLicenseNoValue = vmDriverLicenseNo.getValue();
                }
            }
            // 0xc152 is 0x2 | 0x10 | 0x40 | 0x100 | 0xc000, so a change to any of the four
            // customer flags rebuilds the whole chain, starting with isCitizen.
            if ((dirtyFlags & 0xc152L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCitizen = null;
                if (vm != null) {
                    // read vm.isCitizen
                    vmIsCitizen = vm.isCitizen();
                }
                updateLiveDataRegistration(4, vmIsCitizen);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isCitizen.getValue())
                vmIsCitizenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCitizen != null ? vmIsCitizen.getValue() : null);
                // Bit 17 means citizen and bit 16 means not citizen; only bit 16 is tested later,
                // to decide whether isResident must be read.
                if(vmIsCitizenBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmNationalId = null;
                if (vm != null) {
                    // read vm.nationalId
                    vmNationalId = vm.getNationalId();
                }
                updateLiveDataRegistration(5, vmNationalId);

                if (vmNationalId != null) {
                    // read vm.nationalId.getValue()
                    vmNationalIdValue = vmNationalId.getValue();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                if (vm != null) {
                    // read vm.isResident
                    vmIsResident = vm.isResident();
                }
                updateLiveDataRegistration(6, vmIsResident);

                if (vmIsResident != null) {
                    // read vm.isResident.getValue()
                    vmIsResidentGetValue = vmIsResident.getValue();
                }
                vmIsResidentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsResidentGetValue);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPassportNo = null;
                if (vm != null) {
                    // read vm.passportNo
                    vmPassportNo = vm.getPassportNo();
                }
                updateLiveDataRegistration(7, vmPassportNo);

                if (vmPassportNo != null) {
                    // read vm.passportNo.getValue()
                    vmPassportNoValue = vmPassportNo.getValue();
                }
            }
            if ((dirtyFlags & 0xc102L) != 0) {
                if (vm != null) {
                    // read vm.isGulfCitizen
                    vmIsGulfCitizen = vm.isGulfCitizen();
                }
                updateLiveDataRegistration(8, vmIsGulfCitizen);

                if (vmIsGulfCitizen != null) {
                    // read vm.isGulfCitizen.getValue()
                    vmIsGulfCitizenGetValue = vmIsGulfCitizen.getValue();
                }
                vmIsGulfCitizenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGulfCitizenGetValue);
                // Bit 19 means gulf citizen and bit 18 means not; bit 18 later causes isVisitor to
                // be read for gulfCitizenOrVisitor.
                if(vmIsGulfCitizenBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.Nationality> vmNationality = null;
                com.zentavo.customer.features.register.module.domain.Nationality vmNationalityGetValue = null;
                if (vm != null) {
                    // read vm.nationality
                    vmNationality = vm.getNationality();
                }
                updateLiveDataRegistration(9, vmNationality);

                if (vmNationality != null) {
                    // read vm.nationality.getValue()
                    vmNationalityGetValue = vmNationality.getValue();
                }

                // A null Nationality leaves the text null; otherwise its name goes to mboundView9.
                if (vmNationalityGetValue != null) {
                    // read vm.nationality.getValue().name
                    vmNationalityName = vmNationalityGetValue.getName();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDateOfBirth = null;
                if (vm != null) {
                    // read vm.dateOfBirth
                    vmDateOfBirth = vm.getDateOfBirth();
                }
                updateLiveDataRegistration(10, vmDateOfBirth);

                if (vmDateOfBirth != null) {
                    // read vm.dateOfBirth.getValue()
                    vmDateOfBirthValue = vmDateOfBirth.getValue();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenceExpirationDate = null;
                if (vm != null) {
                    // read vm.driverLicenceExpirationDate
                    vmDriverLicenceExpirationDate = vm.getDriverLicenceExpirationDate();
                }
                updateLiveDataRegistration(11, vmDriverLicenceExpirationDate);

                if (vmDriverLicenceExpirationDate != null) {
                    // read vm.driverLicenceExpirationDate.getValue()
                    vmDriverLicenceExpirationDateValue = vmDriverLicenceExpirationDate.getValue();
                }
            }
            // 0xd000 is 0x1000 | 0xc000, the gulf national id bit plus the two global bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmGulfNationalId = null;
                if (vm != null) {
                    // read vm.gulfNationalId
                    vmGulfNationalId = vm.getGulfNationalId();
                }
                updateLiveDataRegistration(12, vmGulfNationalId);

                if (vmGulfNationalId != null) {
                    // read vm.gulfNationalId.getValue()
                    vmGulfNationalIdValue = vmGulfNationalId.getValue();
                }
            }
            // 0xe000 is 0x2000 | 0xc000 for the iqama number.
            if ((dirtyFlags & 0xe000L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmIqamaNo = null;
                if (vm != null) {
                    // read vm.iqamaNo
                    vmIqamaNo = vm.getIqamaNo();
                }
                updateLiveDataRegistration(13, vmIqamaNo);

                if (vmIqamaNo != null) {
                    // read vm.iqamaNo.getValue()
                    vmIqamaNoValue = vmIqamaNo.getValue();
                }
            }
        }
        // isResident is only needed when the customer is not a citizen
        if ((dirtyFlags & 0x10000L) != 0) {

                // Also covers passes where the 0xc040 block did not run. Example: only isCitizen
                // changed, to false; then isResident has not been read yet, and this loads it. It
                // falls back to any value already read when the LiveData is null.
                if (vm != null) {
                    // read vm.isResident
                    vmIsResident = vm.isResident();
                }
                updateLiveDataRegistration(6, vmIsResident);

                vmIsResidentBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsResident != null ? vmIsResident.getValue() : vmIsResidentGetValue);
        }
        // Defaults to false when the chain is not rebuilt; it is only used under the same 0xc152
        // guard.
        boolean citizenOrResident = false;
        if ((dirtyFlags & 0xc152L) != 0) {

                // read vm.isCitizen ? true : vm.isResident
                citizenOrResident = vmIsCitizenBoolean ? true : vmIsResidentBoolean;
                // Bit 23 or 22 records the result; bit 22 (neither citizen nor resident) is what
                // makes isGulfCitizen needed.
                if(citizenOrResident) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
        }
        // Example: citizen false and resident false give bit 22, so isGulfCitizen is read here
        // even if the 0xc102 block was skipped; when citizenOrResident is true this read is
        // skipped.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (vm != null) {
                    // read vm.isGulfCitizen
                    vmIsGulfCitizen = vm.isGulfCitizen();
                }
                updateLiveDataRegistration(8, vmIsGulfCitizen);

                vmIsGulfCitizenBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGulfCitizen != null ? vmIsGulfCitizen.getValue() : vmIsGulfCitizenGetValue);
            // Re-derives the gulf citizen outcome bits after the reload, but only in passes where
            // row 16 will be recomputed.
            if ((dirtyFlags & 0xc102L) != 0) {
                if(vmIsGulfCitizenBoolean) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        boolean citizenResidentOrGulfCitizen = false;
        if ((dirtyFlags & 0xc152L) != 0) {

                // read (vm.isCitizen ? true : vm.isResident) ? true : vm.isGulfCitizen
                citizenResidentOrGulfCitizen = citizenOrResident ? true : vmIsGulfCitizenBoolean;
                if(citizenResidentOrGulfCitizen) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }
        // 0x140000 is bit 18 (not gulf citizen) or bit 20 (not citizen, resident or gulf citizen):
        // the two cases where isVisitor decides gulfCitizenOrVisitor or anyCustomerType.
        if ((dirtyFlags & 0x140000L) != 0) {

                if (vm != null) {
                    // read vm.isVisitor
                    vmIsVisitor = vm.isVisitor();
                }
                updateLiveDataRegistration(1, vmIsVisitor);

                vmIsVisitorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisitor != null ? vmIsVisitor.getValue() : vmIsVisitorGetValue);
        }
        boolean gulfCitizenOrVisitor = false;
        // Guarded like the gulf citizen block, since it depends only on isGulfCitizen and
        // isVisitor.
        if ((dirtyFlags & 0xc102L) != 0) {

                // read vm.isGulfCitizen ? true : vm.isVisitor
                gulfCitizenOrVisitor = vmIsGulfCitizenBoolean ? true : vmIsVisitorBoolean;
        }
        boolean anyCustomerType = false;
        // True when any of the four flags is true. Example: all four false gives bits 16, 22, 18
        // and 20, each later flag is read in turn, and row 18 receives false.
        if ((dirtyFlags & 0xc152L) != 0) {

                // read ((vm.isCitizen ? true : vm.isResident) ? true : vm.isGulfCitizen) ? true : vm.isVisitor
                anyCustomerType = citizenResidentOrGulfCitizen ? true : vmIsVisitorBoolean;
        }
        // From here each view is written only when one of its source bits is set, so views with
        // unchanged data are not touched.
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSelectedCustomerTypeValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // The three visitor rows share one flag and one guard.
            com.calridex.base.utils.widget.DataBinding.setVisibility(this.mboundView10, vmIsVisitorBoolean);
            com.calridex.base.utils.widget.DataBinding.setVisibility(this.mboundView12, vmIsVisitorBoolean);
            com.calridex.base.utils.widget.DataBinding.setVisibility(this.mboundView8, vmIsVisitorBoolean);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmPassportNoValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, vmPassportExpirationDateValue);
        }
        // 0xc100 covers the gulf citizen bit. vmIsGulfCitizenBoolean is always filled in this
        // case, because 0xc100 is a subset of the 0xc102 read guard.
        if ((dirtyFlags & 0xc100L) != 0) {

            com.calridex.base.utils.widget.DataBinding.setVisibility(this.mboundView14, vmIsGulfCitizenBoolean);
            com.calridex.base.utils.widget.DataBinding.setVisibility(this.mboundView4, vmIsGulfCitizenBoolean);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmDateOfBirthValue);
        }
        if ((dirtyFlags & 0xc102L) != 0) {

            // Row 16 shows when the customer is a gulf citizen or a visitor.
            com.calridex.base.utils.widget.DataBinding.setVisibility(this.mboundView16, gulfCitizenOrVisitor);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmDriverLicenseNoValue);
        }
        if ((dirtyFlags & 0xc152L) != 0) {

            // Row 18 uses the full four-flag chain.
            com.calridex.base.utils.widget.DataBinding.setVisibility(this.mboundView18, anyCustomerType);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmDriverLicenceExpirationDateValue);
        }
        // vmIsCitizenBoolean was computed in the 0xc152 block, which always runs when 0xc010 is
        // set.
        if ((dirtyFlags & 0xc010L) != 0) {

            com.calridex.base.utils.widget.DataBinding.setVisibility(this.mboundView2, vmIsCitizenBoolean);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmNationalIdValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmGulfNationalIdValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // vmIsResidentBoolean comes from the 0xc040 block, which always runs under this same
            // guard.
            com.calridex.base.utils.widget.DataBinding.setVisibility(this.mboundView6, vmIsResidentBoolean);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmIqamaNoValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // Shows the nationality's name, or null when none is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmNationalityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmPassportExpirationDate
        flag 1 (0x2L): vmIsVisitor
        flag 2 (0x4L): vmSelectedCustomerType
        flag 3 (0x8L): vmDriverLicenseNo
        flag 4 (0x10L): vmIsCitizen
        flag 5 (0x20L): vmNationalId
        flag 6 (0x40L): vmIsResident
        flag 7 (0x80L): vmPassportNo
        flag 8 (0x100L): vmIsGulfCitizen
        flag 9 (0x200L): vmNationality
        flag 10 (0x400L): vmDateOfBirth
        flag 11 (0x800L): vmDriverLicenceExpirationDate
        flag 12 (0x1000L): vmGulfNationalId
        flag 13 (0x2000L): vmIqamaNo
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): invalidateAll
        flag 16 (0x10000L): vm.isCitizen is false
        flag 17 (0x20000L): vm.isCitizen is true
        flag 18 (0x40000L): vm.isGulfCitizen is false
        flag 19 (0x80000L): vm.isGulfCitizen is true
        flag 20 (0x100000L): citizen, resident or gulf citizen is false
        flag 21 (0x200000L): citizen, resident or gulf citizen is true
        flag 22 (0x400000L): citizen or resident is false
        flag 23 (0x800000L): citizen or resident is true
    flag mapping end*/
}
