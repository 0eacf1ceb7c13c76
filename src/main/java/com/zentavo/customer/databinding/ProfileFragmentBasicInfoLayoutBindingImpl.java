/*
 * Binds a profile card's fields to a ProfileViewModel in both directions. Values held in the view
 * model's LiveData flow into ProfileFieldView and ProfileTextView widgets through executeBindings:
 * names, company, phone, email, gender, status and edit mode. InverseBindingListener fields carry
 * text the user edits back into the same LiveData. One word of dirty bits, mDirtyFlags, is shared
 * by setVm, invalidateAll and the onChange handlers; each sets bits under a lock and requests a
 * rebind. executeBindings then takes and clears the word and refreshes only the views whose bits
 * are set. The constructor must end with invalidateAll so the first pass reads every value and
 * attaches every listener.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calridex.base.utils.widget.DataBinding;
import com.zentavo.customer.R;

/**
 * Holds one view model reference (mVm, declared in the base type) and observes up to ten LiveData
 * slots, numbered 0 to 9. The slot numbers, the bit values and the cases in onFieldChange must
 * stay in step with the updateLiveDataRegistration calls in executeBindings.
 */
public class ProfileFragmentBasicInfoLayoutBindingImpl extends ProfileFragmentBasicInfoLayoutBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found through this table; each value is
     * the index in the bindings array where the view is stored.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The edit-phone button has no expression of its own, so it is found by id and stored at
        // bindings[10], the last of the 11 slots passed to mapBindings.
        sViewsWithIds.put(R.id.editPhoneNumberButton, 10);
    }

    /**
     * One bit per observed LiveData, plus bit 10 for a new view model and bit 11 for a full
     * rebind; it is read and written only under synchronized(this). The starting value of -1 is
     * replaced, not merged, by the invalidateAll call at the end of the constructor, which leaves
     * 0x800.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCardView;

    /**
     * mapBindings walks the inflated root and returns an 11-element array: index 0 is the root
     * card, 1 to 9 are the bound fields and 10 is the phone button.
     */
    public ProfileFragmentBasicInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBasicInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 10 is the number of LiveData slots the base class reserves for
        // updateLiveDataRegistration, matching slots 0 to 9 below. Each cast must match the view
        // type at that bindings index, or construction fails with ClassCastException.
        super(bindingComponent, root, 10
            , (com.calridex.uikit.widget.ProfileFieldView) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (com.calridex.uikit.widget.ProfileFieldView) bindings[1]
            , (com.calridex.uikit.widget.ProfileFieldView) bindings[3]
            , (com.calridex.uikit.widget.ProfileFieldView) bindings[2]
            , (com.calridex.uikit.widget.ProfileFieldView) bindings[5]
            , (com.calridex.uikit.widget.ProfileTextView) bindings[7]
            , (com.calridex.uikit.widget.ProfileFieldView) bindings[4]
            , (com.calridex.uikit.widget.ProfileFieldView) bindings[6]
            , (com.calridex.uikit.widget.ProfileTextView) bindings[8]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view, so no
        // binding marker stays on views now held in fields.
        this.companyNameProfileFieldView.setTag(null);
        this.editTextFirstName.setTag(null);
        this.editTextLastNameFieldView.setTag(null);
        this.editTextMiddleName.setTag(null);
        this.emailFieldView.setTag(null);
        this.genderProfileFieldView.setTag(null);
        // The root card has no field in the base type, so it is kept here; bindings[0] is the root
        // passed to mapBindings.
        this.rootCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCardView.setTag(null);
        this.nameFieldView.setTag(null);
        this.phoneProfileFieldView.setTag(null);
        this.statusProfileFieldView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass. Without it no value would be shown until setVm or a
        // LiveData change. Even then bit 11 would stay clear, so the listener-attaching block
        // would never run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, discarding other pending bits. Nothing is lost, because every
        // mask tested in executeBindings includes 0x800.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Only schedules the pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set from another thread is seen
        // here.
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
        // Only variable id 2 is known to this layout. For any other id the value is ignored, and
        // false tells the caller the layout has no such variable.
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
        // The reference is stored before the bit is set, so a pass triggered by the bit reads the
        // new view model. Null is accepted: the next pass reads no LiveData, unregisters every
        // slot and passes null to each text setter.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 10 (0x400) is part of every read mask in executeBindings; for example 0xc01 =
            // 0x800 | 0x400 | 0x1. A new view model therefore re-reads all ten LiveData fields.
            // Listeners are not re-attached, since they read mVm at the moment they run.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property 2, the vm variable, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateLiveDataRegistration, and each
        // case marks the matching bit. A true result makes the base class request a rebind. An
        // unknown slot returns false, so nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGender((androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.view.entities.CustomSelectionView>) object, fieldId);
            case 1 :
                return onChangeVmCompanyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmMiddleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmStatusSelectedValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGender(androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.view.entities.CustomSelectionView> Vm, int fieldId) {
        // Only fieldId 0 is acted on, which is the id LiveData observation reports its changes
        // with. Any other id leaves the flags untouched and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0 drives the gender block, which re-reads the current selection and its
                // getName().
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCompanyName(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastName(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMiddleName(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusSelectedValue(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The edit-mode bit 0x100 feeds mask 0xd00, which covers both reading the flag and the block
     * that sets enabled state and visibility.
     */
    private boolean onChangeVmIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Email uses bit 9 (0x200); its mask 0xe00 is 0x800 | 0x400 | 0x200.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that lands while
        // views are being written sets a fresh bit and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every block in this pass sees the same view model even if setVm
        // runs meanwhile.
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;
        // A block whose bit is clear leaves its locals at these null or false defaults. The
        // matching write below is guarded by the same mask, so a default is never pushed into a
        // view.
        java.lang.String vmLastNameGetValue = null;
        java.lang.String vmPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
        com.zentavo.customer.features.register.module.view.entities.CustomSelectionView vmGenderGetValue = null;
        java.lang.String vmEmailGetValue = null;
        java.lang.String vmFirstNameGetValue = null;
        java.lang.String vmNameGetValue = null;
        java.lang.Boolean vmIsEditModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
        java.lang.String vmStatusSelectedValueGetValue = null;
        androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.view.entities.CustomSelectionView> vmGender = null;
        java.lang.String vmCompanyNameGetValue = null;
        java.lang.String vmMiddleNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStatusSelectedValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEditMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMiddleName = null;
        java.lang.String vmGenderName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEditMode = false;
        boolean vmIsEditMode1 = false;

        // 0xc01 = full rebind | new vm | gender. For example, after setVm only 0x400 is set; 0x400
        // & 0xc01 is nonzero, so this block runs.
        if ((dirtyFlags & 0xc01L) != 0) {



                if (vm != null) {
                    // read vm.gender
                    vmGender = vm.getGender();
                }
                // Points slot 0 at the LiveData the current view model returns and drops any
                // earlier one. With a null vm or a null LiveData, the slot simply stops observing.
                updateLiveDataRegistration(0, vmGender);


                if (vmGender != null) {
                    // read vm.gender.getValue()
                    vmGenderGetValue = vmGender.getValue();
                }


                // The field shows the selection's name, not the object. A null vm, a null LiveData
                // or a null value all leave vmGenderName null.
                if (vmGenderGetValue != null) {
                    // read vm.gender.getValue().getName()
                    vmGenderName = vmGenderGetValue.getName();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {



                if (vm != null) {
                    // read vm.companyName
                    vmCompanyName = vm.getCompanyName();
                }
                updateLiveDataRegistration(1, vmCompanyName);


                if (vmCompanyName != null) {
                    // read vm.companyName.getValue()
                    vmCompanyNameGetValue = vmCompanyName.getValue();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {



                if (vm != null) {
                    // read vm.lastName
                    vmLastName = vm.getLastName();
                }
                updateLiveDataRegistration(2, vmLastName);


                if (vmLastName != null) {
                    // read vm.lastName.getValue()
                    vmLastNameGetValue = vmLastName.getValue();
                }
        }
        // This and the other single-value blocks repeat the same steps: getter, slot registration,
        // then getValue, each with its own slot and bit. A null at any step yields a null text
        // value.
        if ((dirtyFlags & 0xc08L) != 0) {



                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.getPhone();
                }
                updateLiveDataRegistration(3, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.getValue()
                    vmPhoneGetValue = vmPhone.getValue();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {



                if (vm != null) {
                    // read vm.firstName
                    vmFirstName = vm.getFirstName();
                }
                updateLiveDataRegistration(4, vmFirstName);


                if (vmFirstName != null) {
                    // read vm.firstName.getValue()
                    vmFirstNameGetValue = vmFirstName.getValue();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {



                if (vm != null) {
                    // read vm.middleName
                    vmMiddleName = vm.getMiddleName();
                }
                updateLiveDataRegistration(5, vmMiddleName);


                if (vmMiddleName != null) {
                    // read vm.middleName.getValue()
                    vmMiddleNameGetValue = vmMiddleName.getValue();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {



                if (vm != null) {
                    // read vm.statusSelectedValue
                    vmStatusSelectedValue = vm.getStatusSelectedValue();
                }
                updateLiveDataRegistration(6, vmStatusSelectedValue);


                if (vmStatusSelectedValue != null) {
                    // read vm.statusSelectedValue.getValue()
                    vmStatusSelectedValueGetValue = vmStatusSelectedValue.getValue();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {



                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(7, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
        }
        // 0xd00 = 0x800 | 0x400 | 0x100. safeUnbox maps a null Boolean to false, so an unset edit
        // mode counts as not editing. The second flag is its negation: a value of true gives
        // vmIsEditMode1 true and the negated flag false.
        if ((dirtyFlags & 0xd00L) != 0) {



                if (vm != null) {
                    // read vm.isEditMode
                    vmIsEditMode = vm.isEditMode();
                }
                updateLiveDataRegistration(8, vmIsEditMode);


                if (vmIsEditMode != null) {
                    // read vm.isEditMode.getValue()
                    vmIsEditModeGetValue = vmIsEditMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEditMode.getValue())
                vmIsEditMode1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditModeGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isEditMode.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsEditMode = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditModeGetValue);
        }
        // The email mask reads 0xe00 rather than 0xc.. because its bit 0x200 added to 0x400 and
        // 0x800 carries into that digit.
        if ((dirtyFlags & 0xe00L) != 0) {



                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.getEmail();
                }
                updateLiveDataRegistration(9, vmEmail);


                if (vmEmail != null) {
                    // read vm.email.getValue()
                    vmEmailGetValue = vmEmail.getValue();
                }
        }
        // View writes come only after all reads. Each is guarded by the same mask as its read
        // block, so a view is written only with a value read in this pass.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.calridex.uikit.widget.ProfileFieldView.setInputText(this.companyNameProfileFieldView, (java.lang.String)vmCompanyNameGetValue);
        }
        // Bit 11 alone gates this block. The nine inverse listeners are handed to the widgets on
        // the first pass and after any invalidateAll, but not on setVm or on value changes.
        if ((dirtyFlags & 0x800L) != 0) {

            // Each adapter call hands the widget the field listener that later copies its text
            // into the matching LiveData.
            com.calridex.uikit.widget.ProfileFieldView.onInputTextChanged(this.companyNameProfileFieldView, companyNameProfileFieldViewonInputTextChanged);
            com.calridex.uikit.widget.ProfileFieldView.onInputTextChanged(this.editTextFirstName, editTextFirstNameonInputTextChanged);
            com.calridex.uikit.widget.ProfileFieldView.onInputTextChanged(this.editTextLastNameFieldView, editTextLastNameFieldViewonInputTextChanged);
            com.calridex.uikit.widget.ProfileFieldView.onInputTextChanged(this.editTextMiddleName, editTextMiddleNameonInputTextChanged);
            com.calridex.uikit.widget.ProfileFieldView.onInputTextChanged(this.emailFieldView, emailFieldViewonInputTextChanged);
            // Gender and status are ProfileTextView widgets, so they use the text-value adapter
            // pair instead of the input-text pair.
            com.calridex.uikit.widget.ProfileTextView.onTextValueChanged(this.genderProfileFieldView, genderProfileFieldViewonTextValueChanged);
            com.calridex.uikit.widget.ProfileFieldView.onInputTextChanged(this.nameFieldView, nameFieldViewonInputTextChanged);
            com.calridex.uikit.widget.ProfileFieldView.onInputTextChanged(this.phoneProfileFieldView, phoneProfileFieldViewonInputTextChanged);
            com.calridex.uikit.widget.ProfileTextView.onTextValueChanged(this.statusProfileFieldView, statusProfileFieldViewonTextValueChanged);
        }
        // Edit mode changes enabled state and visibility rather than text. Company, email, gender,
        // name and status are enabled only while editing. The phone field is not touched by this
        // block.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.companyNameProfileFieldView.setEnabled(vmIsEditMode1);
            // The three name-part fields receive the edit-mode flag. nameFieldView receives its
            // negation below, so exactly one of the two groups gets true.
            DataBinding.setVisibility(this.editTextFirstName, vmIsEditMode1);
            DataBinding.setVisibility(this.editTextLastNameFieldView, vmIsEditMode1);
            DataBinding.setVisibility(this.editTextMiddleName, vmIsEditMode1);
            this.emailFieldView.setEnabled(vmIsEditMode1);
            this.genderProfileFieldView.setEnabled(vmIsEditMode1);
            this.nameFieldView.setEnabled(vmIsEditMode1);
            DataBinding.setVisibility(this.nameFieldView, androidxDatabindingViewDataBindingSafeUnboxVmIsEditMode);
            this.statusProfileFieldView.setEnabled(vmIsEditMode1);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            com.calridex.uikit.widget.ProfileFieldView.setInputText(this.editTextFirstName, (java.lang.String)vmFirstNameGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            com.calridex.uikit.widget.ProfileFieldView.setInputText(this.editTextLastNameFieldView, (java.lang.String)vmLastNameGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.calridex.uikit.widget.ProfileFieldView.setInputText(this.editTextMiddleName, (java.lang.String)vmMiddleNameGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.calridex.uikit.widget.ProfileFieldView.setInputText(this.emailFieldView, (java.lang.String)vmEmailGetValue);
        }
        // Gender text comes from getName() of the selected object, derived in the 0xc01 block.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.calridex.uikit.widget.ProfileTextView.setTextValue(this.genderProfileFieldView, (java.lang.String)vmGenderName);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.calridex.uikit.widget.ProfileFieldView.setInputText(this.nameFieldView, (java.lang.String)vmNameGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.calridex.uikit.widget.ProfileFieldView.setInputText(this.phoneProfileFieldView, (java.lang.String)vmPhoneGetValue);
        }
        // Status shows the selected value string held directly in statusSelectedValue.
        if ((dirtyFlags & 0xc40L) != 0) {

            com.calridex.uikit.widget.ProfileTextView.setTextValue(this.statusProfileFieldView, (java.lang.String)vmStatusSelectedValueGetValue);
        }
    }
    // Inverse binding listeners: push the edited view values back into the view model
    private InverseBindingListener companyNameProfileFieldViewonInputTextChanged = new InverseBindingListener() {
        // Runs when the company field reports an edit. It reads the widget's current text and
        // writes it to vm.companyName only if mVm and that LiveData are both non-null; otherwise
        // the edit is dropped.
        @Override
        public void onChange() {
            // vm.companyName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.calridex.uikit.widget.ProfileFieldView.getInputText(companyNameProfileFieldView);
            // localize variables for thread safety
            // vm.companyName != null
            boolean vmCompanyNameJavaLangObjectNull = false;
            // vm.companyName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCompanyName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;



            // mVm is read when the listener runs, so after setVm the edits go to the new view
            // model without re-attaching the listener.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCompanyName = vm.getCompanyName();

                vmCompanyNameJavaLangObjectNull = (vmCompanyName) != (null);
                if (vmCompanyNameJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. The slot 1 observer
                    // then fires, onFieldChange sets 0x2, and the next pass writes the text back
                    // into this field.
                    vmCompanyName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps for the first-name part, writing to vm.firstName, which is observed in slot 4.
     */
    private InverseBindingListener editTextFirstNameonInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.calridex.uikit.widget.ProfileFieldView.getInputText(editTextFirstName);
            // localize variables for thread safety
            // vm.firstName != null
            boolean vmFirstNameJavaLangObjectNull = false;
            // vm.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmFirstName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFirstName = vm.getFirstName();

                vmFirstNameJavaLangObjectNull = (vmFirstName) != (null);
                if (vmFirstNameJavaLangObjectNull) {




                    vmFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes to vm.lastName, which is observed in slot 2; a null vm or null LiveData drops the
     * edit.
     */
    private InverseBindingListener editTextLastNameFieldViewonInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.calridex.uikit.widget.ProfileFieldView.getInputText(editTextLastNameFieldView);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmLastName = null;
            // vm.lastName != null
            boolean vmLastNameJavaLangObjectNull = false;
            // vm
            com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;




            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmLastName = vm.getLastName();

                vmLastNameJavaLangObjectNull = (vmLastName) != (null);
                if (vmLastNameJavaLangObjectNull) {




                    vmLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes to vm.middleName, which is observed in slot 5.
     */
    private InverseBindingListener editTextMiddleNameonInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.middleName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.calridex.uikit.widget.ProfileFieldView.getInputText(editTextMiddleName);
            // localize variables for thread safety
            // vm.middleName != null
            boolean vmMiddleNameJavaLangObjectNull = false;
            // vm
            com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.middleName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMiddleName = null;




            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMiddleName = vm.getMiddleName();

                vmMiddleNameJavaLangObjectNull = (vmMiddleName) != (null);
                if (vmMiddleNameJavaLangObjectNull) {




                    vmMiddleName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes to vm.email, which is observed in slot 9.
     */
    private InverseBindingListener emailFieldViewonInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.calridex.uikit.widget.ProfileFieldView.getInputText(emailFieldView);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.email != null
            boolean vmEmailJavaLangObjectNull = false;
            // vm.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEmail = null;
            // vm
            com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEmail = vm.getEmail();

                vmEmailJavaLangObjectNull = (vmEmail) != (null);
                if (vmEmailJavaLangObjectNull) {




                    vmEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Gender works differently. It does not replace the LiveData value; it calls setName on the
     * CustomSelectionView currently held, so the LiveData keeps the same object. A null vm, a null
     * LiveData or a null current selection drops the text.
     */
    private InverseBindingListener genderProfileFieldViewonTextValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.gender.getValue().setName(((java.lang.String) (callbackArg_0)))
            java.lang.String callbackArg_0 = com.calridex.uikit.widget.ProfileTextView.getTextValue(genderProfileFieldView);
            // localize variables for thread safety
            // vm.gender != null
            boolean vmGenderJavaLangObjectNull = false;
            // vm
            com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;
            // vm.gender.getValue()
            com.zentavo.customer.features.register.module.view.entities.CustomSelectionView vmGenderGetValue = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.gender
            androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.view.entities.CustomSelectionView> vmGender = null;
            // vm.gender.getValue() != null
            boolean vmGenderGetValueJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGender = vm.getGender();

                vmGenderJavaLangObjectNull = (vmGender) != (null);
                if (vmGenderJavaLangObjectNull) {


                    vmGenderGetValue = vmGender.getValue();

                    vmGenderGetValueJavaLangObjectNull = (vmGenderGetValue) != (null);
                    if (vmGenderGetValueJavaLangObjectNull) {




                        // This listener calls no setValue, so it raises no LiveData notification
                        // of its own for slot 0.
                        vmGenderGetValue.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Writes to vm.name, which is observed in slot 7.
     */
    private InverseBindingListener nameFieldViewonInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.calridex.uikit.widget.ProfileFieldView.getInputText(nameFieldView);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.name != null
            boolean vmNameJavaLangObjectNull = false;
            // vm.name
            androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
            // vm
            com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmName = vm.getName();

                vmNameJavaLangObjectNull = (vmName) != (null);
                if (vmNameJavaLangObjectNull) {




                    vmName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes to vm.phone, which is observed in slot 3.
     */
    private InverseBindingListener phoneProfileFieldViewonInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.calridex.uikit.widget.ProfileFieldView.getInputText(phoneProfileFieldView);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm
            com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhone = vm.getPhone();

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {




                    vmPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the ProfileTextView's text value and stores the string in vm.statusSelectedValue,
     * which is observed in slot 6.
     */
    private InverseBindingListener statusProfileFieldViewonTextValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // vm.statusSelectedValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.calridex.uikit.widget.ProfileTextView.getTextValue(statusProfileFieldView);
            // localize variables for thread safety
            // vm
            com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.statusSelectedValue != null
            boolean vmStatusSelectedValueJavaLangObjectNull = false;
            // vm.statusSelectedValue
            androidx.lifecycle.MutableLiveData<java.lang.String> vmStatusSelectedValue = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmStatusSelectedValue = vm.getStatusSelectedValue();

                vmStatusSelectedValueJavaLangObjectNull = (vmStatusSelectedValue) != (null);
                if (vmStatusSelectedValueJavaLangObjectNull) {




                    vmStatusSelectedValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): vm.gender
        flag 1 (0x2L): vm.companyName
        flag 2 (0x4L): vm.lastName
        flag 3 (0x8L): vm.phone
        flag 4 (0x10L): vm.firstName
        flag 5 (0x20L): vm.middleName
        flag 6 (0x40L): vm.statusSelectedValue
        flag 7 (0x80L): vm.name
        flag 8 (0x100L): vm.isEditMode
        flag 9 (0x200L): vm.email
        flag 10 (0x400L): vm
        flag 11 (0x800L): full rebind (invalidateAll)
    flag mapping end*/
}
