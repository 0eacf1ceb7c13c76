/*
 * Keeps a visitor identity card in step with a ProfileViewModel: nine LiveData values of the view
 * model feed text, enabled state and card visibility, and three input fields write their text back
 * into the view model. Every change source (a LiveData observer, setVm or invalidateAll) only ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * in one step and refreshes only the views whose section masks match. Bit n, for n from 0 to 8,
 * belongs to the LiveData observed under local field id n, so the slot passed to
 * updateLiveDataRegistration, the case in onFieldChange and the bit its handler sets must stay
 * aligned. The text listeners are attached only during a pass that sees bit 0x400, which only
 * invalidateAll sets.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calridex.base.utils.widget.DataBinding;
import com.zentavo.customer.R;

public class ProfileFragmentVisitorIdentityLayoutBindingImpl extends ProfileFragmentVisitorIdentityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists two view ids that carry no binding expressions, so mapBindings still places those
        // views in the bindings array, at slots 8 and 9, for the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passportInfoImageView, 8);
        sViewsWithIds.put(R.id.borderInfoImageView, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;
    // Inverse Binding Event Handlers
    private InverseBindingListener borderNumberFieldViewandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the border number field reports an input change. The text is read before any
        // null check; if mVm or its borderNumber LiveData is null, the text is dropped without
        // error.
        @Override
        public void onChange() {
            // Pushes the field's text back into vm.borderNumber
            java.lang.String vmBorderNumberGetValueInBorderNumberFieldView = com.calridex.uikit.widget.ProfileFieldView.getInputText(borderNumberFieldView);
            // localize variables for thread safety
            // VmBorderNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBorderNumber = null;
            // VmBorderNumber != null
            boolean vmBorderNumberJavaLangObjectNull = false;
            // mVm
            com.zentavo.customer.features.more.screens.profile.ProfileViewModel mVm = ProfileFragmentVisitorIdentityLayoutBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {

                vmBorderNumber = mVm.getBorderNumber();

                vmBorderNumberJavaLangObjectNull = (vmBorderNumber) != (null);
                if (vmBorderNumberJavaLangObjectNull) {

                    // When the binding is observing this LiveData, the write reaches the observer
                    // in slot 7, which sets bit 0x80 and schedules a pass that writes this same
                    // text back into borderNumberFieldView.
                    vmBorderNumber.setValue(((java.lang.String) vmBorderNumberGetValueInBorderNumberFieldView));
                }
            }
        }
    };
    private InverseBindingListener driverLicenceNumberFieldViewandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow as the border number listener, bound to the driver licence field; a null mVm
        // or null LiveData drops the text.
        @Override
        public void onChange() {
            // Pushes the field's text back into vm.driverLicenceNumber
            java.lang.String vmDriverLicenceNumberGetValueInDriverLicenceNumberFieldView = com.calridex.uikit.widget.ProfileFieldView.getInputText(driverLicenceNumberFieldView);
            // localize variables for thread safety
            // VmDriverLicenceNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenceNumber = null;
            // VmDriverLicenceNumber != null
            boolean vmDriverLicenceNumberJavaLangObjectNull = false;
            // mVm
            com.zentavo.customer.features.more.screens.profile.ProfileViewModel mVm = ProfileFragmentVisitorIdentityLayoutBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {

                vmDriverLicenceNumber = mVm.getDriverLicenceNumber();

                vmDriverLicenceNumberJavaLangObjectNull = (vmDriverLicenceNumber) != (null);
                if (vmDriverLicenceNumberJavaLangObjectNull) {

                    // Observed in slot 6, so this write sets bit 0x40, and a later pass copies the
                    // value into driverLicenceNumberFieldView.
                    vmDriverLicenceNumber.setValue(((java.lang.String) vmDriverLicenceNumberGetValueInDriverLicenceNumberFieldView));
                }
            }
        }
    };
    private InverseBindingListener passportNumberFieldViewandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for the passport number field; nothing is stored while mVm or its
        // passportNumber LiveData is null.
        @Override
        public void onChange() {
            // Pushes the field's text back into vm.passportNumber
            java.lang.String vmPassportNumberGetValueInPassportNumberFieldView = com.calridex.uikit.widget.ProfileFieldView.getInputText(passportNumberFieldView);
            // localize variables for thread safety
            // VmPassportNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassportNumber = null;
            // VmPassportNumber != null
            boolean vmPassportNumberJavaLangObjectNull = false;
            // mVm
            com.zentavo.customer.features.more.screens.profile.ProfileViewModel mVm = ProfileFragmentVisitorIdentityLayoutBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {

                vmPassportNumber = mVm.getPassportNumber();

                vmPassportNumberJavaLangObjectNull = (vmPassportNumber) != (null);
                if (vmPassportNumberJavaLangObjectNull) {

                    // Observed in slot 2, so this write sets bit 0x4, and the next pass rewrites
                    // passportNumberFieldView from it.
                    vmPassportNumber.setValue(((java.lang.String) vmPassportNumberGetValueInPassportNumberFieldView));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 10-slot array: slot 0 is the root card,
     * slots 1 to 7 are the bound field and text views, and slots 8 and 9 are the two image views
     * listed in sViewsWithIds.
     */
    public ProfileFragmentVisitorIdentityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentVisitorIdentityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 sets how many observed-object slots the base class keeps, one for each local field
        // id from 0 to 8 used by onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[9]
            , (com.calridex.uikit.widget.ProfileFieldView) bindings[2]
            , (com.calridex.uikit.widget.ProfileTextView) bindings[7]
            , (com.calridex.uikit.widget.ProfileFieldView) bindings[4]
            , (com.calridex.uikit.widget.ProfileTextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.calridex.uikit.widget.ProfileFieldView) bindings[1]
            , (com.calridex.uikit.widget.ProfileTextView) bindings[6]
            , (com.calridex.uikit.widget.ProfileTextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, so each view's tag is left
        // null after binding.
        this.borderNumberFieldView.setTag(null);
        this.citizenshipEditText.setTag(null);
        this.driverLicenceNumberFieldView.setTag(null);
        // The root card stays a private field of this class because it is bound here, for
        // visibility, rather than exposed through the base class.
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        this.passportExpiryDateEditText.setTag(null);
        this.passportNumberFieldView.setTag(null);
        this.visitorDateOfBirthEditText.setTag(null);
        this.visitorDriverLicenceExpiryDateEditText.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x400 alone and requests the first pass, which
        // binds every section and attaches the text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x400 alone already matches every section
                // mask in executeBindings, since each mask includes 0x600, so any other pending
                // bits add nothing.
                mDirtyFlags = 0x400L;
        }
        // The rebind runs later, not here. Until that pass clears the flags, hasPendingBindings
        // reports true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x400 from invalidateAll and the 0x200 from setVm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled, and it goes through setVm so the binding is marked dirty.
        // Any other id changes nothing and returns false, telling the caller the variable was not
        // accepted.
        if (2 == variableId) {
            setVm((com.zentavo.customer.features.more.screens.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zentavo.customer.features.more.screens.profile.ProfileViewModel Vm) {
        // The field is written outside the lock. The next executeBindings pass copies it into a
        // local once and uses that copy for all nine sections.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 is in every section mask, so the next pass re-reads all nine LiveData
            // objects from the new view model and moves each observer registration onto them. With
            // a null view model nothing is registered, every value is null and every boolean is
            // false.
            mDirtyFlags |= 0x200L;
        }
        // Notifies property-change listeners on this binding that variable 2 changed, before the
        // rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. For
        // example, a new value in vm.nationality, registered in slot 3, lands in case 3 and sets
        // bit 0x8. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassportExpirationDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsVisitor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPassportNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNationality((androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.Nationality>) object, fieldId);
            case 4 :
                return onChangeVmDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDriverLicenceExpirationDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDriverLicenceNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmBorderNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0. Any other id is ignored and returns false.
     * Returning true marks bit 0x1, so the next pass re-reads the passport expiry date.
     */
    private boolean onChangeVmPassportExpirationDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassportExpirationDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 later decides the visibility of the whole card.
     */
    private boolean onChangeVmIsVisitor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisitor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass rewrite the passport number field, including after the passport
     * listener's own write.
     */
    private boolean onChangeVmPassportNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassportNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the citizenship text, which shows the nationality's name.
     */
    private boolean onChangeVmNationality(androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.Nationality> VmNationality, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the date of birth text.
     */
    private boolean onChangeVmDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateOfBirth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the driver licence expiry text.
     */
    private boolean onChangeVmDriverLicenceExpirationDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDriverLicenceExpirationDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 rewrites the driver licence number field.
     */
    private boolean onChangeVmDriverLicenceNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmDriverLicenceNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 rewrites the border number field.
     */
    private boolean onChangeVmBorderNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmBorderNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 re-applies the enabled state of all seven bound views.
     */
    private boolean onChangeVmIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEditMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nationalityName = null;
        androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.Nationality> vmNationality = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEditMode = null;
        java.lang.Boolean vmIsEditModeGetValue = null;
        boolean vmIsEditModeGetValueJavaLangObjectUnboxJavaLangBoolean = false;
        java.lang.String vmBorderNumberGetValue = null;
        java.lang.String driverLicenceNumberJavaLangStringVmDriverLicenceNumberGetValue = null;
        com.zentavo.customer.features.register.module.domain.Nationality vmNationalityGetValue = null;
        java.lang.Boolean vmIsVisitorGetValue = null;
        boolean vmIsVisitorGetValueJavaLangObjectUnboxJavaLangBoolean = false;
        java.lang.String vmPassportExpirationDateGetValue = null;
        java.lang.String passportNumberJavaLangStringVmPassportNumberGetValue = null;
        // Reads mVm once, so every section in this pass works from the same view model even if
        // setVm runs meanwhile.
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;
        java.lang.String vmDateOfBirthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenceExpirationDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassportExpirationDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenceNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassportNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDateOfBirth = null;
        java.lang.String driverLicenceExpirationDateJavaLangStringVmDriverLicenceExpirationDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisitor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBorderNumber = null;

        // 0x7ff covers all eleven bits, 0x1 through 0x400. If none is set there is nothing to
        // read, and every view update below is skipped as well.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each section mask is its own bit plus 0x600, so a section runs when its LiveData
            // fired, when setVm ran or when invalidateAll ran. Example: only vm.passportNumber
            // changed, so the flags are 0x4. 0x4 & 0x601 is 0, so this section is skipped, while
            // 0x4 & 0x604 is 0x4, so the passport number section runs.
            if ((dirtyFlags & 0x601L) != 0) {

                if (vm != null) {
                    // read vm.passportExpirationDate
                    vmPassportExpirationDate = vm.getPassportExpirationDate();
                }
                // Registration happens even when the LiveData is null, so a null vm or a null
                // getter result releases whatever slot 0 was observing instead of keeping an
                // observer on an old object.
                updateLiveDataRegistration(0, vmPassportExpirationDate);


                if (vmPassportExpirationDate != null) {
                    // read vm.passportExpirationDate.getValue()
                    vmPassportExpirationDateGetValue = vmPassportExpirationDate.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (vm != null) {
                    // read vm.isVisitor
                    vmIsVisitor = vm.isVisitor();
                }
                // Slot 1. The boolean derived below is later passed to the card's visibility
                // helper.
                updateLiveDataRegistration(1, vmIsVisitor);


                if (vmIsVisitor != null) {
                    // read vm.isVisitor.getValue()
                    vmIsVisitorGetValue = vmIsVisitor.getValue();
                }
                // null counts as false
                vmIsVisitorGetValueJavaLangObjectUnboxJavaLangBoolean = ViewDataBinding.safeUnbox(vmIsVisitorGetValue);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (vm != null) {
                    // read vm.passportNumber
                    vmPassportNumber = vm.getPassportNumber();
                }
                // Slot 2 matches case 2 in onFieldChange and bit 0x4, which
                // passportNumberFieldViewandroidTextAttrChanged also triggers through its write.
                updateLiveDataRegistration(2, vmPassportNumber);


                if (vmPassportNumber != null) {
                    // read vm.passportNumber.getValue()
                    passportNumberJavaLangStringVmPassportNumberGetValue = vmPassportNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (vm != null) {
                    // read vm.nationality
                    vmNationality = vm.getNationality();
                }
                // Slot 3. Only the LiveData is observed, not the Nationality object inside it, so
                // a change to the name of the same object is not seen until the LiveData is set
                // again.
                updateLiveDataRegistration(3, vmNationality);


                if (vmNationality != null) {
                    // read vm.nationality.getValue()
                    vmNationalityGetValue = vmNationality.getValue();
                }


                // The name stays null when either the LiveData or its current value is null, and
                // the citizenship text is then set to null.
                if (vmNationalityGetValue != null) {
                    // read vm.nationality.getValue().name
                    nationalityName = vmNationalityGetValue.getName();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (vm != null) {
                    // read vm.dateOfBirth
                    vmDateOfBirth = vm.getDateOfBirth();
                }
                // Slot 4. The date of birth is read as the string the view model holds; no parsing
                // or formatting happens here.
                updateLiveDataRegistration(4, vmDateOfBirth);


                if (vmDateOfBirth != null) {
                    // read vm.dateOfBirth.getValue()
                    vmDateOfBirthGetValue = vmDateOfBirth.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (vm != null) {
                    // read vm.driverLicenceExpirationDate
                    vmDriverLicenceExpirationDate = vm.getDriverLicenceExpirationDate();
                }
                // Slot 5, for the driver licence expiry date shown in
                // visitorDriverLicenceExpiryDateEditText.
                updateLiveDataRegistration(5, vmDriverLicenceExpirationDate);


                if (vmDriverLicenceExpirationDate != null) {
                    // read vm.driverLicenceExpirationDate.getValue()
                    driverLicenceExpirationDateJavaLangStringVmDriverLicenceExpirationDateGetValue = vmDriverLicenceExpirationDate.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (vm != null) {
                    // read vm.driverLicenceNumber
                    vmDriverLicenceNumber = vm.getDriverLicenceNumber();
                }
                // Slot 6 matches case 6 and bit 0x40.
                updateLiveDataRegistration(6, vmDriverLicenceNumber);


                if (vmDriverLicenceNumber != null) {
                    // read vm.driverLicenceNumber.getValue()
                    driverLicenceNumberJavaLangStringVmDriverLicenceNumberGetValue = vmDriverLicenceNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (vm != null) {
                    // read vm.borderNumber
                    vmBorderNumber = vm.getBorderNumber();
                }
                // Slot 7 matches case 7 and bit 0x80.
                updateLiveDataRegistration(7, vmBorderNumber);


                if (vmBorderNumber != null) {
                    // read vm.borderNumber.getValue()
                    vmBorderNumberGetValue = vmBorderNumber.getValue();
                }
            }
            // Edit mode drives the enabled state of seven views. A null LiveData or a null value
            // becomes false, so those views end up disabled.
            if ((dirtyFlags & 0x700L) != 0) {

                if (vm != null) {
                    // read vm.isEditMode
                    vmIsEditMode = vm.isEditMode();
                }
                updateLiveDataRegistration(8, vmIsEditMode);


                if (vmIsEditMode != null) {
                    // read vm.isEditMode.getValue()
                    vmIsEditModeGetValue = vmIsEditMode.getValue();
                }
                // null counts as false
                vmIsEditModeGetValueJavaLangObjectUnboxJavaLangBoolean = ViewDataBinding.safeUnbox(vmIsEditModeGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x680L) != 0) {

            // Runs on a border number change or on a full or view-model rebind, since 0x680 is
            // 0x80 plus 0x600. With a null view model or value, null is passed to the field.
            com.calridex.uikit.widget.ProfileFieldView.setInputText(this.borderNumberFieldView, vmBorderNumberGetValue);
        }
        // Listeners are attached only on a pass carrying 0x400, not on value changes, so each
        // field receives them once per invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

            com.calridex.uikit.widget.ProfileFieldView.onInputTextChanged(this.borderNumberFieldView, borderNumberFieldViewandroidTextAttrChanged);
            com.calridex.uikit.widget.ProfileFieldView.onInputTextChanged(this.driverLicenceNumberFieldView, driverLicenceNumberFieldViewandroidTextAttrChanged);
            com.calridex.uikit.widget.ProfileFieldView.onInputTextChanged(this.passportNumberFieldView, passportNumberFieldViewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // All seven views share the one edit-mode flag, so editing is switched on or off for
            // the whole card at once.
            this.borderNumberFieldView.setEnabled(vmIsEditModeGetValueJavaLangObjectUnboxJavaLangBoolean);
            this.citizenshipEditText.setEnabled(vmIsEditModeGetValueJavaLangObjectUnboxJavaLangBoolean);
            this.driverLicenceNumberFieldView.setEnabled(vmIsEditModeGetValueJavaLangObjectUnboxJavaLangBoolean);
            this.passportExpiryDateEditText.setEnabled(vmIsEditModeGetValueJavaLangObjectUnboxJavaLangBoolean);
            this.passportNumberFieldView.setEnabled(vmIsEditModeGetValueJavaLangObjectUnboxJavaLangBoolean);
            this.visitorDateOfBirthEditText.setEnabled(vmIsEditModeGetValueJavaLangObjectUnboxJavaLangBoolean);
            this.visitorDriverLicenceExpiryDateEditText.setEnabled(vmIsEditModeGetValueJavaLangObjectUnboxJavaLangBoolean);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Shows the nationality's name, or null when none is set.
            com.calridex.uikit.widget.ProfileTextView.setTextValue(this.citizenshipEditText, nationalityName);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            com.calridex.uikit.widget.ProfileFieldView.setInputText(this.driverLicenceNumberFieldView, driverLicenceNumberJavaLangStringVmDriverLicenceNumberGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Card visibility follows vm.isVisitor, with null treated as false.
            DataBinding.setVisibility(this.rootCardView, vmIsVisitorGetValueJavaLangObjectUnboxJavaLangBoolean);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Dates are passed through as the strings the view model holds.
            com.calridex.uikit.widget.ProfileTextView.setTextValue(this.passportExpiryDateEditText, vmPassportExpirationDateGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The view-model-to-field half of the passport number round trip; the listener
            // attached above handles the field-to-view-model half.
            com.calridex.uikit.widget.ProfileFieldView.setInputText(this.passportNumberFieldView, passportNumberJavaLangStringVmPassportNumberGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.calridex.uikit.widget.ProfileTextView.setTextValue(this.visitorDateOfBirthEditText, vmDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The last section, 0x620, covers only the driver licence expiry text.
            com.calridex.uikit.widget.ProfileTextView.setTextValue(this.visitorDriverLicenceExpiryDateEditText, driverLicenceExpirationDateJavaLangStringVmDriverLicenceExpirationDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.passportExpirationDate
        flag 1 (0x2L): vm.isVisitor
        flag 2 (0x4L): vm.passportNumber
        flag 3 (0x8L): vm.nationality
        flag 4 (0x10L): vm.dateOfBirth
        flag 5 (0x20L): vm.driverLicenceExpirationDate
        flag 6 (0x40L): vm.driverLicenceNumber
        flag 7 (0x80L): vm.borderNumber
        flag 8 (0x100L): vm.isEditMode
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
