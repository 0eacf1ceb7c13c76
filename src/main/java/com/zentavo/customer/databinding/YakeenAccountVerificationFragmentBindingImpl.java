/*
 * Keeps a customer verification form in step with a view model: it maps the layout's views into
 * fields, observes fourteen LiveData values of the view model, and writes them into text views,
 * edit texts, row visibility and the verify button's enabled state. A change can arrive as a new
 * view model through setVm, as a LiveData emission through onFieldChange, or through
 * invalidateAll. Each of these only sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Five edit texts are two-way: their inverse listeners push typed text back into the matching
 * LiveData, and the mOld fields remember what was last written into each edit text.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentavo.customer.BR;
import com.zentavo.customer.R;

/**
 * The base class holds the view fields and mVm; this class adds the dirty-bit bookkeeping,
 * LiveData observation and inverse listeners. Bits 0x1 to 0x2000 stand for the fourteen observed
 * LiveData fields, 0x4000 for the vm variable and 0x8000 for a full rebind. Bits 0x10000 to
 * 0x800000 are set only in executeBindings' local copy, to record which branch of the
 * customer-type expressions was taken.
 */
public class YakeenAccountVerificationFragmentBindingImpl extends YakeenAccountVerificationFragmentBinding {

    /**
     * No included layouts carry bindings of their own, so mapBindings gets null here and
     * hasPendingBindings has no child bindings to ask.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression but must still be reachable to fixed slots
     * 20 to 26 of the array mapBindings fills. For example, the view with id strings lands in
     * bindings[26] and reaches the base constructor as its third-to-last argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarLayout, 20);
        sViewsWithIds.put(R.id.toolbarTitleTextView, 21);
        sViewsWithIds.put(R.id.logosLayout, 22);
        // This id comes from the base library's R class, not this app's, yet it goes into the same
        // lookup table.
        sViewsWithIds.put(com.calridex.base.R.id.subtitleTextView, 23);
        sViewsWithIds.put(R.id.fieldsLayout, 24);
        sViewsWithIds.put(R.id.customerTypesRecyclerView, 25);
        sViewsWithIds.put(R.id.strings, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values last pushed into the two-way bound edit texts
    private java.lang.String mOldVmDriverLicenseNoGetValue;
    /**
     * Each of these stays null until a pass whose mask covers its LiveData stores the value that
     * pass just handed to DataBinding.setText; see the end of executeBindings.
     */
    private java.lang.String mOldVmGulfNationalIdGetValue;
    private java.lang.String mOldVmIqamaNoGetValue;
    private java.lang.String mOldVmNationalIdGetValue;
    private java.lang.String mOldVmPassportNoGetValue;

    /**
     * mapBindings walks the root view tree into an array of 27 slots. Slot 0 is the root, slots 1
     * to 19 are the tagged views whose tags the private constructor clears, and slots 20 to 26
     * come from sViewsWithIds.
     */
    public YakeenAccountVerificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped array and hands each slot, cast to its widget type, to the base
     * constructor in the order of its parameters. Swapping two indexes would put a view in the
     * wrong field or make the cast fail at runtime.
     */
    private YakeenAccountVerificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of LiveData fields this binding can observe, matching local ids 0 to 13
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            );
        // The binding tags on these views are how mapBindings found them; now that the views sit
        // in fields, the tags are reset to null.
        this.dateOfBirthLayout.setTag(null);
        this.dateOfBirthTextView.setTag(null);
        this.driverLicenseExpiryDateLayout.setTag(null);
        this.driverLicenseExpiryDateTextView.setTag(null);
        this.driverLicenseNoEditText.setTag(null);
        this.driverLicenseNoLayout.setTag(null);
        this.gulfNationalIdEditText.setTag(null);
        this.gulfNationalIdLayout.setTag(null);
        this.iqamaNoEditText.setTag(null);
        this.iqamaNoLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept in this class's own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nationalIdEditText.setTag(null);
        this.nationalIdLayout.setTag(null);
        this.nationalityLayout.setTag(null);
        this.nationalityTextView.setTag(null);
        this.passportExpiryDateLayout.setTag(null);
        this.passportExpiryDateTextView.setTag(null);
        this.passportNoEditText.setTag(null);
        this.passportNoLayout.setTag(null);
        this.verifyButton.setTag(null);
        // Ties the root view to this binding, so the binding can be found again from that view.
        setRootTag(root);
        // Requests the first full pass; until it runs, no view shows view-model data. It also
        // replaces the all-ones initial value of mDirtyFlags with the single bit 0x8000.
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x8000. Every first-round read mask and every view-update mask
     * in executeBindings includes it, so this one bit re-reads every value. It is also the only
     * bit that reattaches the text watchers. Plain assignment drops any pending bits, which the
     * full bit already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // requestRebind only schedules executeBindings; the views change on a later frame, or at
        // once if executePendingBindings is called.
        requestRebind();
    }

    /**
     * Reports true while any input bit is still pending. executeBindings clears the field under
     * the same lock, so this turns false only once a pass has taken the bits.
     */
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
     * Id 2 is the id setVm announces through notifyPropertyChanged, that is, the vm variable. Any
     * other id leaves the binding unchanged and returns false, so a caller setting variables by id
     * can tell the variable was not taken. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x4000, which every first-round mask includes. The
     * next pass therefore fetches each LiveData from the new object and moves the observers to it.
     * null is accepted: then every text value passed on is null, and every visibility flag and the
     * button's enabled state are false.
     */
    @Override
    public void setVm(@Nullable com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells anything observing this binding's own properties that the vm variable changed; the
        // rebind is requested afterwards.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the id it was registered under in
     * updateLiveDataRegistration, and the handler sets bit 1 << id. For example, isResident is
     * registered as 11, so a change sets 0x800 and the next pass re-runs only the blocks whose
     * masks contain 0x800. Returning true asks for a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassportExpirationDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsCitizen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNationalId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPassportNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNationality((androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.Nationality>) object, fieldId);
            case 5 :
                return onChangeVmDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDriverLicenceExpirationDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmGulfNationalId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIqamaNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmIsVisitor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmDriverLicenseNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsResident((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmIsGulfCitizen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVmIsVerifyEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has the same shape. Only a whole-value change (BR._all) marks its bit
     * and returns true; any other field id returns false and nothing is rebound. The LiveData
     * argument goes unused, because executeBindings re-reads the value from vm.
     */
    private boolean onChangeVmPassportExpirationDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassportExpirationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * isCitizen's bit 0x2 drives nationalIdLayout directly. It is also part of mask 0xda02, so it
     * triggers the whole customer-type chain.
     */
    private boolean onChangeVmIsCitizen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCitizen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only nationalIdEditText and its mOld field; that row's visibility depends
     * on isCitizen instead.
     */
    private boolean onChangeVmNationalId(androidx.lifecycle.MutableLiveData<java.lang.String> VmNationalId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassportNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassportNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the nationality text. Only the Nationality's name is shown.
     */
    private boolean onChangeVmNationality(androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.Nationality> VmNationality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateOfBirth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriverLicenceExpirationDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDriverLicenceExpirationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGulfNationalId(androidx.lifecycle.MutableLiveData<java.lang.String> VmGulfNationalId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIqamaNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmIqamaNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to masks 0xc200, 0xd200 and 0xda02. A visitor change therefore updates the
     * three visitor rows, the driver licence number row and the licence expiry row.
     */
    private boolean onChangeVmIsVisitor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisitor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriverLicenseNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmDriverLicenseNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives iqamaNoLayout through mask 0xc800 and the customer-type chain through
     * 0xda02.
     */
    private boolean onChangeVmIsResident(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsResident, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 sits in 0xd000, 0xd200 and 0xda02. It affects the date-of-birth and Gulf id rows,
     * the driver licence number row and the licence expiry row.
     */
    private boolean onChangeVmIsGulfCitizen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGulfCitizen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 only touches the verify button, via mask 0xe000.
     */
    private boolean onChangeVmIsVerifyEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVerifyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits, re-reads only the LiveData whose masks match and
     * refreshes their observers, and works out the derived booleans. It then writes the views and
     * finally records the values pushed into the edit texts. The derived OR expressions stop at
     * the first true operand, so later operands are fetched only when needed. This is tracked with
     * bits 0x10000 to 0x800000 in the local dirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and schedules another pass, rather than being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model.
        com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel vm = mVm;
        // Locals start at null or false. safeUnbox also maps a null Boolean to false, so a
        // LiveData with no value yet reads as false.
        java.lang.String vmPassportExpirationDateGetValue = null;
        boolean vmIsCitizenGetValue = false;
        java.lang.String vmNationalIdGetValue = null;
        java.lang.String vmPassportNoGetValue = null;
        java.lang.String vmNationalityGetValueName = null;
        java.lang.String vmDateOfBirthGetValue = null;
        java.lang.String vmDriverLicenceExpirationDateGetValue = null;
        java.lang.String vmGulfNationalIdGetValue = null;
        java.lang.String vmIqamaNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisitor = null;
        java.lang.Boolean vmIsVisitorGetValue = null;
        boolean vmIsVisitorGetValue1 = false;
        java.lang.String vmDriverLicenseNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsResident = null;
        java.lang.Boolean vmIsResidentGetValue = null;
        boolean vmIsResidentGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGulfCitizen = null;
        java.lang.Boolean vmIsGulfCitizenGetValue = null;
        boolean vmIsGulfCitizenGetValue1 = false;
        boolean vmIsVerifyEnabledGetValue = false;
        boolean vmIsCitizenOrResident = false;
        boolean vmIsCitizenOrResidentOrGulfCitizen = false;
        boolean vmIsGulfCitizenOrVisitor = false;
        boolean vmIsAnyCustomerType = false;

        // 0xffff covers the sixteen input bits, 0x1 through 0x8000; no derived bit can be set yet
        // at this point.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each block below uses its own bit plus 0xc000 (vm or full rebind); here that is
            // 0xc001 for passportExpirationDate.
            if ((dirtyFlags & 0xc001L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmPassportExpirationDate = null;
                    if (vm != null) {
                        // read vm.passportExpirationDate
                        vmPassportExpirationDate = vm.getPassportExpirationDate();
                    }
                    // Registering under local id 0 routes future emissions to onFieldChange case
                    // 0. Doing it on each vm change moves the observer to the new object's
                    // LiveData.
                    updateLiveDataRegistration(0, vmPassportExpirationDate);
                    if (vmPassportExpirationDate != null) {
                        // read vm.passportExpirationDate.value
                        vmPassportExpirationDateGetValue = vmPassportExpirationDate.getValue();
                    }
            }
            // 0xda02 combines isCitizen, isVisitor, isResident, isGulfCitizen, vm and full rebind,
            // the inputs of the customer-type chain. isCitizen is the chain's first operand, so it
            // is read whenever the chain is recomputed, even if only isVisitor changed.
            if ((dirtyFlags & 0xda02L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCitizen = null;
                    if (vm != null) {
                        // read vm.isCitizen
                        vmIsCitizen = vm.isCitizen();
                    }
                    updateLiveDataRegistration(1, vmIsCitizen);
                    // read safeUnbox(vm.isCitizen.value)
                    vmIsCitizenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCitizen != null ? vmIsCitizen.getValue() : null);
                // Records the branch for the OR chain: 0x80000 when isCitizen is true, 0x40000
                // when it is false. Only 0x40000 makes a later block fetch isResident.
                if((dirtyFlags & 0xda02L) != 0) {
                    if(vmIsCitizenGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmNationalId = null;
                    if (vm != null) {
                        // read vm.nationalId
                        vmNationalId = vm.getNationalId();
                    }
                    updateLiveDataRegistration(2, vmNationalId);
                    if (vmNationalId != null) {
                        // read vm.nationalId.value
                        vmNationalIdGetValue = vmNationalId.getValue();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmPassportNo = null;
                    if (vm != null) {
                        // read vm.passportNo
                        vmPassportNo = vm.getPassportNo();
                    }
                    updateLiveDataRegistration(3, vmPassportNo);
                    if (vmPassportNo != null) {
                        // read vm.passportNo.value
                        vmPassportNoGetValue = vmPassportNo.getValue();
                    }
            }
            // The name comes from the Nationality value; with no vm, no LiveData or no value, the
            // text stays null.
            if ((dirtyFlags & 0xc010L) != 0) {
                    androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.Nationality> vmNationality = null;
                    com.zentavo.customer.features.register.module.domain.Nationality vmNationalityGetValue = null;
                    if (vm != null) {
                        // read vm.nationality
                        vmNationality = vm.getNationality();
                    }
                    updateLiveDataRegistration(4, vmNationality);
                    if (vmNationality != null) {
                        // read vm.nationality.value
                        vmNationalityGetValue = vmNationality.getValue();
                    }


                if (vmNationalityGetValue != null) {
                    // read vm.nationality.value.name
                    vmNationalityGetValueName = vmNationalityGetValue.getName();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmDateOfBirth = null;
                    if (vm != null) {
                        // read vm.dateOfBirth
                        vmDateOfBirth = vm.getDateOfBirth();
                    }
                    updateLiveDataRegistration(5, vmDateOfBirth);
                    if (vmDateOfBirth != null) {
                        // read vm.dateOfBirth.value
                        vmDateOfBirthGetValue = vmDateOfBirth.getValue();
                    }
            }
            // The licence expiry date is shown as text only; its row is shown or hidden by the
            // customer-type chain, not by this value.
            if ((dirtyFlags & 0xc040L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenceExpirationDate = null;
                    if (vm != null) {
                        // read vm.driverLicenceExpirationDate
                        vmDriverLicenceExpirationDate = vm.getDriverLicenceExpirationDate();
                    }
                    updateLiveDataRegistration(6, vmDriverLicenceExpirationDate);
                    if (vmDriverLicenceExpirationDate != null) {
                        // read vm.driverLicenceExpirationDate.value
                        vmDriverLicenceExpirationDateGetValue = vmDriverLicenceExpirationDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmGulfNationalId = null;
                    if (vm != null) {
                        // read vm.gulfNationalId
                        vmGulfNationalId = vm.getGulfNationalId();
                    }
                    updateLiveDataRegistration(7, vmGulfNationalId);
                    if (vmGulfNationalId != null) {
                        // read vm.gulfNationalId.value
                        vmGulfNationalIdGetValue = vmGulfNationalId.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmIqamaNo = null;
                    if (vm != null) {
                        // read vm.iqamaNo
                        vmIqamaNo = vm.getIqamaNo();
                    }
                    updateLiveDataRegistration(8, vmIqamaNo);
                    if (vmIqamaNo != null) {
                        // read vm.iqamaNo.value
                        vmIqamaNoGetValue = vmIqamaNo.getValue();
                    }
            }
            // vmIsVisitor is declared outside this block because the 0x110000 block further down
            // may fetch it again.
            if ((dirtyFlags & 0xc200L) != 0) {
                    if (vm != null) {
                        // read vm.isVisitor
                        vmIsVisitor = vm.isVisitor();
                    }
                    updateLiveDataRegistration(9, vmIsVisitor);
                    if (vmIsVisitor != null) {
                        // read vm.isVisitor.value
                        vmIsVisitorGetValue = vmIsVisitor.getValue();
                    }
                    // read safeUnbox(vm.isVisitor.value)
                    vmIsVisitorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisitorGetValue);
            }
            // The driver licence number feeds only its edit text; the row's visibility comes from
            // the gulf-or-visitor value.
            if ((dirtyFlags & 0xc400L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenseNo = null;
                    if (vm != null) {
                        // read vm.driverLicenseNo
                        vmDriverLicenseNo = vm.getDriverLicenseNo();
                    }
                    updateLiveDataRegistration(10, vmDriverLicenseNo);
                    if (vmDriverLicenseNo != null) {
                        // read vm.driverLicenseNo.value
                        vmDriverLicenseNoGetValue = vmDriverLicenseNo.getValue();
                    }
            }
            // Reads isResident when its own bit, vm or full rebind is dirty. iqamaNoLayout uses
            // the result directly, and the chain reuses it.
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (vm != null) {
                        // read vm.isResident
                        vmIsResident = vm.isResident();
                    }
                    updateLiveDataRegistration(11, vmIsResident);
                    if (vmIsResident != null) {
                        // read vm.isResident.value
                        vmIsResidentGetValue = vmIsResident.getValue();
                    }
                    // read safeUnbox(vm.isResident.value)
                    vmIsResidentGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsResidentGetValue);
            }
            // 0xd200 covers isGulfCitizen, isVisitor, vm and full rebind, the inputs of
            // gulf-or-visitor; isGulfCitizen is read here as its first operand.
            if ((dirtyFlags & 0xd200L) != 0) {
                    if (vm != null) {
                        // read vm.isGulfCitizen
                        vmIsGulfCitizen = vm.isGulfCitizen();
                    }
                    updateLiveDataRegistration(12, vmIsGulfCitizen);
                    if (vmIsGulfCitizen != null) {
                        // read vm.isGulfCitizen.value
                        vmIsGulfCitizenGetValue = vmIsGulfCitizen.getValue();
                    }
                    // read safeUnbox(vm.isGulfCitizen.value)
                    vmIsGulfCitizenGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGulfCitizenGetValue);
                // 0x20000 marks isGulfCitizen true and 0x10000 marks it false. 0x10000 feeds the
                // 0x110000 test that fetches isVisitor.
                if((dirtyFlags & 0xd200L) != 0) {
                    if(vmIsGulfCitizenGetValue1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0xe000 is isVerifyEnabled plus vm and full rebind; a missing value leaves the button
            // disabled through safeUnbox.
            if ((dirtyFlags & 0xe000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVerifyEnabled = null;
                    if (vm != null) {
                        // read vm.isVerifyEnabled
                        vmIsVerifyEnabled = vm.isVerifyEnabled();
                    }
                    updateLiveDataRegistration(13, vmIsVerifyEnabled);
                    // read safeUnbox(vm.isVerifyEnabled.value)
                    vmIsVerifyEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVerifyEnabled != null ? vmIsVerifyEnabled.getValue() : null);
            }
        }
        // isCitizen was false, so isResident is needed as the second operand. The 0xc800 block may
        // not have run: if only isCitizen changed (dirty bits 0x2), its mask did not match, yet
        // the current resident value is still needed here.
        if ((dirtyFlags & 0x40000L) != 0) {

                    if (vm != null) {
                        // read vm.isResident
                        vmIsResident = vm.isResident();
                    }
                    updateLiveDataRegistration(11, vmIsResident);
                    if (vmIsResident != null) {
                        // read vm.isResident.value
                        vmIsResidentGetValue = vmIsResident.getValue();
                    }
                    // read safeUnbox(vm.isResident.value)
                    vmIsResidentGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsResidentGetValue);
        }
        // Worked case: isCitizen false and isResident true give true and set 0x800000, so
        // isGulfCitizen is not fetched for the chain. With both false, 0x400000 is set instead.
        if ((dirtyFlags & 0xda02L) != 0) {

                // read vm.isCitizen.value ? true : vm.isResident.value
                vmIsCitizenOrResident = ((vmIsCitizenGetValue) ? (true) : (vmIsResidentGetValue1));
            if((dirtyFlags & 0xda02L) != 0) {
                if(vmIsCitizenOrResident) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // The chain is still false after two operands, so isGulfCitizen is fetched as the third.
        // This also covers passes where the 0xd200 block was skipped, for example when only
        // isResident changed (0x800 & 0xd200 is 0).
        if ((dirtyFlags & 0x400000L) != 0) {

                    if (vm != null) {
                        // read vm.isGulfCitizen
                        vmIsGulfCitizen = vm.isGulfCitizen();
                    }
                    updateLiveDataRegistration(12, vmIsGulfCitizen);
                    if (vmIsGulfCitizen != null) {
                        // read vm.isGulfCitizen.value
                        vmIsGulfCitizenGetValue = vmIsGulfCitizen.getValue();
                    }
                    // read safeUnbox(vm.isGulfCitizen.value)
                    vmIsGulfCitizenGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGulfCitizenGetValue);
            // Re-marks the gulf branch only when gulf-or-visitor is recomputed in this pass. If
            // only isCitizen or isResident is dirty, 0x10000 stays unset and does not by itself
            // cause isVisitor to be fetched.
            if ((dirtyFlags & 0xd200L) != 0) {
                if(vmIsGulfCitizenGetValue1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // True as soon as citizen, resident or Gulf citizen is true; false sets 0x100000, meaning
        // isVisitor decides the last link.
        if ((dirtyFlags & 0xda02L) != 0) {

                // read vm.isCitizen.value ? true : vm.isResident.value ? true : vm.isGulfCitizen.value
                vmIsCitizenOrResidentOrGulfCitizen = ((vmIsCitizenOrResident) ? (true) : (vmIsGulfCitizenGetValue1));
            if((dirtyFlags & 0xda02L) != 0) {
                if(vmIsCitizenOrResidentOrGulfCitizen) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // 0x110000 joins the two requests for isVisitor: 0x100000 from the customer-type chain and
        // 0x10000 from gulf-or-visitor. Example: with all three earlier flags false, both bits are
        // set, isVisitor is read again, and both expressions end up equal to it.
        if ((dirtyFlags & 0x110000L) != 0) {

                    if (vm != null) {
                        // read vm.isVisitor
                        vmIsVisitor = vm.isVisitor();
                    }
                    updateLiveDataRegistration(9, vmIsVisitor);
                    if (vmIsVisitor != null) {
                        // read vm.isVisitor.value
                        vmIsVisitorGetValue = vmIsVisitor.getValue();
                    }
                    // read safeUnbox(vm.isVisitor.value)
                    vmIsVisitorGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisitorGetValue);
        }
        // True for a Gulf citizen or a visitor; it gates driverLicenseNoLayout.
        if ((dirtyFlags & 0xd200L) != 0) {

                // read vm.isGulfCitizen.value ? true : vm.isVisitor.value
                vmIsGulfCitizenOrVisitor = ((vmIsGulfCitizenGetValue1) ? (true) : (vmIsVisitorGetValue1));
        }
        // True when any of the four customer-type flags is true; it gates
        // driverLicenseExpiryDateLayout.
        if ((dirtyFlags & 0xda02L) != 0) {

                // read vm.isCitizen.value ? true : vm.isResident.value ? true : vm.isGulfCitizen.value ? true : vm.isVisitor.value
                vmIsAnyCustomerType = ((vmIsCitizenOrResidentOrGulfCitizen) ? (true) : (vmIsVisitorGetValue1));
        }

        // Views are written only after every value is known. 0xd000 (isGulfCitizen, vm, full
        // rebind) shows or hides the date-of-birth and Gulf id rows together.
        if ((dirtyFlags & 0xd000L) != 0) {
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.dateOfBirthLayout, vmIsGulfCitizenGetValue1);
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.gulfNationalIdLayout, vmIsGulfCitizenGetValue1);
        }
        // Display-only texts go through the standard TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0xc020L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirthTextView, vmDateOfBirthGetValue);
        }
        // Uses the widest mask, 0xda02, because the value depends on all four flags.
        if ((dirtyFlags & 0xda02L) != 0) {
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.driverLicenseExpiryDateLayout, vmIsAnyCustomerType);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverLicenseExpiryDateTextView, vmDriverLicenceExpirationDateGetValue);
        }
        // The edit text receives the earlier pushed value along with the new one. mOld is only
        // updated at the end of the pass, so here it still holds the earlier value.
        if ((dirtyFlags & 0xc400L) != 0) {
                com.calridex.base.utils.widget.DataBinding.setText(this.driverLicenseNoEditText, mOldVmDriverLicenseNoGetValue, vmDriverLicenseNoGetValue);
        }
        // Only a full rebind attaches the watchers, so they are set after construction or
        // invalidateAll, not on each data change. Only the after-change slot is filled, with the
        // inverse listener that copies text back to the view model.
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.driverLicenseNoEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, driverLicenseNoEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gulfNationalIdEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gulfNationalIdEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.iqamaNoEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, iqamaNoEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nationalIdEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nationalIdEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passportNoEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passportNoEditTextandroidTextAttrChanged);
        }
        // Shows the driver licence number row for a Gulf citizen or a visitor.
        if ((dirtyFlags & 0xd200L) != 0) {
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.driverLicenseNoLayout, vmIsGulfCitizenOrVisitor);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
                com.calridex.base.utils.widget.DataBinding.setText(this.gulfNationalIdEditText, mOldVmGulfNationalIdGetValue, vmGulfNationalIdGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
                com.calridex.base.utils.widget.DataBinding.setText(this.iqamaNoEditText, mOldVmIqamaNoGetValue, vmIqamaNoGetValue);
        }
        // The iqama row follows isResident alone.
        if ((dirtyFlags & 0xc800L) != 0) {
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.iqamaNoLayout, vmIsResidentGetValue1);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
                com.calridex.base.utils.widget.DataBinding.setText(this.nationalIdEditText, mOldVmNationalIdGetValue, vmNationalIdGetValue);
        }
        // 0xc002 is narrower than 0xda02: the national id row follows isCitizen alone, not the
        // chain.
        if ((dirtyFlags & 0xc002L) != 0) {
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.nationalIdLayout, vmIsCitizenGetValue);
        }
        // The nationality, passport expiry and passport number rows all follow isVisitor through
        // one mask.
        if ((dirtyFlags & 0xc200L) != 0) {
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.nationalityLayout, vmIsVisitorGetValue1);
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.passportExpiryDateLayout, vmIsVisitorGetValue1);
                com.calridex.base.utils.widget.DataBinding.setVisibility(this.passportNoLayout, vmIsVisitorGetValue1);
        }
        // Shows the nationality's name, or null when there is none.
        if ((dirtyFlags & 0xc010L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalityTextView, vmNationalityGetValueName);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passportExpiryDateTextView, vmPassportExpirationDateGetValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                com.calridex.base.utils.widget.DataBinding.setText(this.passportNoEditText, mOldVmPassportNoGetValue, vmPassportNoGetValue);
        }
        // A missing vm or a null value also ends up as setEnabled(false).
        if ((dirtyFlags & 0xe000L) != 0) {
                this.verifyButton.setEnabled(vmIsVerifyEnabledGetValue);
        }
        // Stored last and under the same masks as the setText calls above, so each mOld field
        // holds what its edit text was last given by a pass.
        if ((dirtyFlags & 0xc400L) != 0) {
                this.mOldVmDriverLicenseNoGetValue = vmDriverLicenseNoGetValue;
        }
        if ((dirtyFlags & 0xc080L) != 0) {
                this.mOldVmGulfNationalIdGetValue = vmGulfNationalIdGetValue;
        }
        if ((dirtyFlags & 0xc100L) != 0) {
                this.mOldVmIqamaNoGetValue = vmIqamaNoGetValue;
        }
        if ((dirtyFlags & 0xc004L) != 0) {
                this.mOldVmNationalIdGetValue = vmNationalIdGetValue;
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                this.mOldVmPassportNoGetValue = vmPassportNoGetValue;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener driverLicenseNoEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher after the text in driverLicenseNoEditText changes: it reads
        // the text as a string and writes it into vm.driverLicenseNo. That emission reaches
        // onFieldChange case 10, sets 0x400 and leads to a pass in which the edit text is handed
        // its own text again, with mOldVmDriverLicenseNoGetValue as the earlier value. With no vm
        // or no LiveData, the typed text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of vm.driverLicenseNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(driverLicenseNoEditText);
            // localize variables for thread safety
            com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel vm = mVm;
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenseNo = vm.getDriverLicenseNo();
                boolean vmDriverLicenseNoJavaLangObjectNull = (vmDriverLicenseNo) != (null);
                if (vmDriverLicenseNoJavaLangObjectNull) {

                    // setValue is LiveData's main-thread setter, which matches text watcher
                    // callbacks, since those run on the main thread.
                    vmDriverLicenseNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for the Gulf national id: the text goes to vm.gulfNationalId, whose change comes
     * back as local id 7, bit 0x80.
     */
    private androidx.databinding.InverseBindingListener gulfNationalIdEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.gulfNationalId
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gulfNationalIdEditText);
            // localize variables for thread safety
            com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel vm = mVm;
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmGulfNationalId = vm.getGulfNationalId();
                boolean vmGulfNationalIdJavaLangObjectNull = (vmGulfNationalId) != (null);
                if (vmGulfNationalIdJavaLangObjectNull) {

                    vmGulfNationalId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Iqama number: the text goes to vm.iqamaNo, which returns as local id 8, bit 0x100.
     */
    private androidx.databinding.InverseBindingListener iqamaNoEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.iqamaNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(iqamaNoEditText);
            // localize variables for thread safety
            com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel vm = mVm;
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmIqamaNo = vm.getIqamaNo();
                boolean vmIqamaNoJavaLangObjectNull = (vmIqamaNo) != (null);
                if (vmIqamaNoJavaLangObjectNull) {

                    vmIqamaNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * National id: the text goes to vm.nationalId, which returns as local id 2, bit 0x4.
     */
    private androidx.databinding.InverseBindingListener nationalIdEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nationalId
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nationalIdEditText);
            // localize variables for thread safety
            com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel vm = mVm;
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmNationalId = vm.getNationalId();
                boolean vmNationalIdJavaLangObjectNull = (vmNationalId) != (null);
                if (vmNationalIdJavaLangObjectNull) {

                    vmNationalId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Passport number: the text goes to vm.passportNo, which returns as local id 3, bit 0x8. The
     * passport expiry date has no such listener and only flows from the view model to its text
     * view.
     */
    private androidx.databinding.InverseBindingListener passportNoEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.passportNo
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passportNoEditText);
            // localize variables for thread safety
            com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel vm = mVm;
            boolean vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPassportNo = vm.getPassportNo();
                boolean vmPassportNoJavaLangObjectNull = (vmPassportNo) != (null);
                if (vmPassportNoJavaLangObjectNull) {

                    vmPassportNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
