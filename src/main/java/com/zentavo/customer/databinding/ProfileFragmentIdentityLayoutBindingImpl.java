/*
 * Keeps the identity card of a profile screen in step with a ProfileViewModel. Fourteen LiveData
 * values drive the text, enabled state and visibility of sixteen mapped views, and user edits in
 * seven fields flow back into the same LiveData through InverseBindingListener objects. Change
 * tracking runs through one long bitmask, mDirtyFlags. setVm, invalidateAll and the LiveData
 * observers (through onFieldChange) only set bits and request a rebind; executeBindings later
 * snapshots and clears the mask, re-reads the values the set bits name and pushes them to the
 * views. Visibility follows isCitizen, isResident and isGulf, alone and OR-ed together, while
 * isEditMode enables or disables the inputs and buttons, and the two version buttons send clicks
 * through numbered callbacks to decrementVersion and incrementVersion on the view model.
 */
package com.zentavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.calridex.base.utils.widget.DataBinding;
import com.calridex.uikit.widget.ProfileFieldView;
import com.calridex.uikit.widget.ProfileTextView;
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;
import com.zentavo.customer.features.register.module.domain.Nationality;
import com.zentavo.customer.generated.callback.OnClickListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements OnClickListener.Listener so the two click callbacks built in the constructor can hand
 * each click back to _internalCallbackOnClick, tagged with the source id they were created with.
 */
public class ProfileFragmentIdentityLayoutBindingImpl extends ProfileFragmentIdentityLayoutBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings gets no included-layout description and binds only this layout's own
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings receives no extra id-to-index table; each of the 16 slots comes from a
     * view the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * The inner LinearLayout at binding index 5. Its visibility follows isCitizen || isResident
     * and its enabled state follows isEditMode, so executeBindings needs it as a field.
     */
    @NonNull
    private final LinearLayout mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Click callbacks with source ids 1 and 2. executeBindings attaches them to the decrement and
     * increment buttons only when the invalidate-all bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private InverseBindingListener gulfDriverLicenceNumberFieldViewonInputTextChanged = new InverseBindingListener() {
        // Runs when the driver licence number field reports a user edit. It reads the field's
        // current input and writes it into vm.driverLicenceNumber, and does nothing when the view
        // model or that LiveData is null. The write notifies that LiveData's observers, which
        // include this binding through registration slot 11.
        @Override
        public void onChange() {
            // Inverse of vm.driverLicenceNumber.getValue()
            //         is vm.driverLicenceNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ProfileFieldView.getInputText(gulfDriverLicenceNumberFieldView);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.driverLicenceNumber != null
            boolean vmDriverLicenceNumberJavaLangObjectNull = false;
            // vm
            ProfileViewModel vm = mVm;
            // vm.driverLicenceNumber
            MutableLiveData<String> vmDriverLicenceNumber = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmDriverLicenceNumber = vm.getDriverLicenceNumber();

                vmDriverLicenceNumberJavaLangObjectNull = (vmDriverLicenceNumber) != (null);
                if (vmDriverLicenceNumberJavaLangObjectNull) {
                    // LiveData.setValue must be called on the main thread and dispatches even when
                    // the new string equals the old one.
                    vmDriverLicenceNumber.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for the gulf ID expiry view. The edited text goes into
     * vm.nationalIDExpiryDate, the same LiveData that the national and resident ID expiry views
     * write to, so an edit in any one of the three reaches all three on the next rebind through
     * dirty bit 0.
     */
    private InverseBindingListener gulfIdExpirationDateEditTextonTextValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nationalIDExpiryDate.getValue()
            //         is vm.nationalIDExpiryDate.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ProfileTextView.getTextValue(gulfIdExpirationDateEditText);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ProfileViewModel vm = mVm;
            // vm.nationalIDExpiryDate != null
            boolean vmNationalIDExpiryDateJavaLangObjectNull = false;
            // vm.nationalIDExpiryDate
            MutableLiveData<String> vmNationalIDExpiryDate = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmNationalIDExpiryDate = vm.getNationalIDExpiryDate();

                vmNationalIDExpiryDateJavaLangObjectNull = (vmNationalIDExpiryDate) != (null);
                if (vmNationalIDExpiryDateJavaLangObjectNull) {
                    vmNationalIDExpiryDate.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the gulf ID field's input into vm.gulfId. That LiveData is observed in slot 10, so
     * the write sets bit 0x400, and the next pass writes the value back into the same field.
     */
    private InverseBindingListener gulfIdProfileFieldViewonInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.gulfId.getValue()
            //         is vm.gulfId.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ProfileFieldView.getInputText(gulfIdProfileFieldView);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ProfileViewModel vm = mVm;
            // vm.gulfId
            MutableLiveData<String> vmGulfId = null;
            // vm.gulfId != null
            boolean vmGulfIdJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmGulfId = vm.getGulfId();

                vmGulfIdJavaLangObjectNull = (vmGulfId) != (null);
                // When vm.gulfId is null the edit is dropped and stays only in the view.
                if (vmGulfIdJavaLangObjectNull) {
                    vmGulfId.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * A second writer to vm.nationalIDExpiryDate, fed from the national ID expiry view; apart from
     * its source view it matches the gulf and resident expiry listeners.
     */
    private InverseBindingListener nationalIdExpirationDateEditTextonTextValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nationalIDExpiryDate.getValue()
            //         is vm.nationalIDExpiryDate.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ProfileTextView.getTextValue(nationalIdExpirationDateEditText);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ProfileViewModel vm = mVm;
            // vm.nationalIDExpiryDate != null
            boolean vmNationalIDExpiryDateJavaLangObjectNull = false;
            // vm.nationalIDExpiryDate
            MutableLiveData<String> vmNationalIDExpiryDate = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmNationalIDExpiryDate = vm.getNationalIDExpiryDate();

                vmNationalIDExpiryDateJavaLangObjectNull = (vmNationalIDExpiryDate) != (null);
                if (vmNationalIDExpiryDateJavaLangObjectNull) {
                    vmNationalIDExpiryDate.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the national ID field's input into vm.nationalId, which is observed in slot 4 (bit
     * 0x10).
     */
    private InverseBindingListener nationalIdProfileFieldViewonInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nationalId.getValue()
            //         is vm.nationalId.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ProfileFieldView.getInputText(nationalIdProfileFieldView);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ProfileViewModel vm = mVm;
            // vm.nationalId
            MutableLiveData<String> vmNationalId = null;
            // vm.nationalId != null
            boolean vmNationalIdJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmNationalId = vm.getNationalId();

                vmNationalIdJavaLangObjectNull = (vmNationalId) != (null);
                if (vmNationalIdJavaLangObjectNull) {
                    vmNationalId.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The third writer to vm.nationalIDExpiryDate, fed from the resident ID expiry view. Whichever
     * of the three views fired last decides the shared value.
     */
    private InverseBindingListener residentIdExpirationDateEditTextonTextValueChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nationalIDExpiryDate.getValue()
            //         is vm.nationalIDExpiryDate.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ProfileTextView.getTextValue(residentIdExpirationDateEditText);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            ProfileViewModel vm = mVm;
            // vm.nationalIDExpiryDate != null
            boolean vmNationalIDExpiryDateJavaLangObjectNull = false;
            // vm.nationalIDExpiryDate
            MutableLiveData<String> vmNationalIDExpiryDate = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmNationalIDExpiryDate = vm.getNationalIDExpiryDate();

                vmNationalIDExpiryDateJavaLangObjectNull = (vmNationalIDExpiryDate) != (null);
                if (vmNationalIDExpiryDateJavaLangObjectNull) {
                    vmNationalIDExpiryDate.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the resident ID field's input into vm.residentId, which is observed in slot 5 (bit
     * 0x20). The locals are declared in a different order from the other listeners, but the null
     * checks and the write are the same.
     */
    private InverseBindingListener residentIdProfileFieldViewonInputTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.residentId.getValue()
            //         is vm.residentId.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = ProfileFieldView.getInputText(residentIdProfileFieldView);
            // localize variables for thread safety
            // vm.residentId != null
            boolean vmResidentIdJavaLangObjectNull = false;
            // vm.residentId
            MutableLiveData<String> vmResidentId = null;
            // vm
            ProfileViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmResidentId = vm.getResidentId();

                vmResidentIdJavaLangObjectNull = (vmResidentId) != (null);
                if (vmResidentIdJavaLangObjectNull) {
                    vmResidentId.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Finds the 16 bound views under root and collects them into an array with indices 0 to 15,
     * then passes it to the private constructor, which casts each slot to its view type.
     */
    public ProfileFragmentIdentityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentIdentityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots the base class reserves; it matches the local field
        // ids 0 to 13 used by onFieldChange and updateLiveDataRegistration. Each cast below must
        // match the view type found at that index, or construction fails with ClassCastException.
        super(bindingComponent, root, 14
            , (ProfileTextView) bindings[14]
            , (ProfileTextView) bindings[12]
            , (ProfileTextView) bindings[15]
            , (ProfileFieldView) bindings[4]
            , (ProfileTextView) bindings[11]
            , (ProfileFieldView) bindings[3]
            , (ProfileTextView) bindings[9]
            , (ProfileFieldView) bindings[1]
            , (ProfileTextView) bindings[10]
            , (ProfileFieldView) bindings[2]
            , (ProfileTextView) bindings[13]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears the tag each bound view carried, now that mapBindings has used it to locate the
        // view.
        this.citizenCityEditText.setTag(null);
        this.citizenDateOfBirthEditText.setTag(null);
        this.citizenDriverLicenceExpiryDateEditText.setTag(null);
        this.gulfDriverLicenceNumberFieldView.setTag(null);
        this.gulfIdExpirationDateEditText.setTag(null);
        this.gulfIdProfileFieldView.setTag(null);
        // Index 0 is the root MaterialCardView. It and index 5 are the only views this class keeps
        // in its own fields.
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.nationalIdExpirationDateEditText.setTag(null);
        this.nationalIdProfileFieldView.setTag(null);
        this.residentIdExpirationDateEditText.setTag(null);
        this.residentIdProfileFieldView.setTag(null);
        this.residentNationalityEditText.setTag(null);
        this.versionDecrementButton.setTag(null);
        this.versionIncrementButton.setTag(null);
        this.versionTextView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the case labels in _internalCallbackOnClick: 1 decrements the
        // version and 2 increments it.
        mCallback14 = new OnClickListener(this, 2);
        // Replaces the all-ones starting mask with the invalidate-all bit and schedules the first
        // pass, which fills every view and attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns bit 15 (0x8000) rather than OR-ing it. Every mask that executeBindings tests against
     * bits 0 to 15 contains 0x8000, so this single bit re-reads every value and re-registers every
     * LiveData. Bit 15 is also the only trigger for attaching the inverse and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Asks for a pass of executeBindings instead of writing to the views here.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit of mDirtyFlags is set. Bits 16 to 21 never reach the
     * field, because executeBindings sets them only on its local copy.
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
     * Variable id 2 is the vm slot, the same id setVm passes to notifyPropertyChanged. Any other
     * id returns false and the value is ignored. A non-null value that is not a ProfileViewModel
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 14 (0x4000), so the rebind it requests reads the new
     * model. Bit 14 is in every value mask, so all fourteen LiveData are re-read and re-registered
     * against the new model. Listeners are not re-attached, because that needs bit 15. A null
     * model makes every read fall back to null, or to false for the flags.
     */
    @Override
    public void setVm(@Nullable ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding's properties that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes each registration slot to its handler, and slot n sets dirty bit 1 << n; for example
     * slot 7 (vm.nationality) sets 0x80. The unchecked casts hold only while the slot numbers
     * match the ids passed to updateLiveDataRegistration. An unknown slot returns false, and a
     * false return asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNationalIDExpiryDate((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmIsGulf((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCityName((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmIsCitizen((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmNationalId((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmResidentId((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmNationalIdVersion((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmNationality((MutableLiveData<Nationality>) object, fieldId);
            case 8 :
                return onChangeVmDateOfBirth((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeVmDriverLicenceExpirationDate((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeVmGulfId((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeVmDriverLicenceNumber((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeVmIsResident((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeVmIsEditMode((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) sets the bit; any other field id returns false.
     * Bit 0 feeds three views at once, the gulf, national and resident ID expiry dates.
     */
    private boolean onChangeVmNationalIDExpiryDate(MutableLiveData<String> VmNationalIDExpiryDate, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) is in masks 0xc002, 0xd00a and 0xd002. One isGulf change therefore redraws the
     * gulf views, the card's visibility and the nationality field's visibility.
     */
    private boolean onChangeVmIsGulf(MutableLiveData<Boolean> VmIsGulf, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) redraws only the city text.
     */
    private boolean onChangeVmCityName(MutableLiveData<String> VmCityName, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) is in masks 0xd00a, 0xd008 and 0xc008. One isCitizen change therefore redraws
     * the card, the inner layout and the national ID views.
     */
    private boolean onChangeVmIsCitizen(MutableLiveData<Boolean> VmIsCitizen, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) redraws only the national ID field's text.
     */
    private boolean onChangeVmNationalId(MutableLiveData<String> VmNationalId, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResidentId(MutableLiveData<String> VmResidentId, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) redraws only the version text view.
     */
    private boolean onChangeVmNationalIdVersion(MutableLiveData<String> VmNationalIdVersion, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) makes the pass re-read the Nationality object and its name.
     */
    private boolean onChangeVmNationality(MutableLiveData<Nationality> VmNationality, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateOfBirth(MutableLiveData<String> VmDateOfBirth, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriverLicenceExpirationDate(MutableLiveData<String> VmDriverLicenceExpirationDate, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) redraws only the gulf ID field's text.
     */
    private boolean onChangeVmGulfId(MutableLiveData<String> VmGulfId, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriverLicenceNumber(MutableLiveData<String> VmDriverLicenceNumber, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) is in masks 0xd00a, 0xd002 and 0xd000. One isResident change therefore
     * redraws the card, the nationality field and the resident ID views.
     */
    private boolean onChangeVmIsResident(MutableLiveData<Boolean> VmIsResident, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) is tested only inside 0xe000, which changes enabled state and nothing else.
     */
    private boolean onChangeVmIsEditMode(MutableLiveData<Boolean> VmIsEditMode, int fieldId) {
        if (fieldId == com.zentavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock first, so a change that arrives during the pass
     * sets fresh bits and triggers another pass rather than being lost. For each set bit it then
     * reads the matching LiveData from the current vm and re-registers it in its slot. Finally it
     * writes only to the views whose masks meet the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        ProfileViewModel vm = mVm;
        // vm.isGulf
        MutableLiveData<Boolean> vmIsGulf = null;
        // vm.isGulf.getValue()
        Boolean vmIsGulfGetValue = null;
        // vm.isResident
        MutableLiveData<Boolean> vmIsResident = null;
        // vm.isResident.getValue()
        Boolean vmIsResidentGetValue = null;
        // vm.nationalIDExpiryDate.getValue()
        String vmNationalIDExpiryDateGetValue = null;
        // vm.cityName.getValue()
        String vmCityNameGetValue = null;
        // vm.nationalId.getValue()
        String vmNationalIdGetValue = null;
        // vm.residentId.getValue()
        String vmResidentIdGetValue = null;
        // vm.nationalIdVersion.getValue()
        String vmNationalIdVersionGetValue = null;
        // vm.nationality.getValue().getName()
        String vmNationalityGetValueName = null;
        // vm.dateOfBirth.getValue()
        String vmDateOfBirthGetValue = null;
        // vm.driverLicenceExpirationDate.getValue()
        String vmDriverLicenceExpirationDateGetValue = null;
        // vm.gulfId.getValue()
        String vmGulfIdGetValue = null;
        // vm.driverLicenceNumber.getValue()
        String vmDriverLicenceNumberGetValue = null;
        // unboxed vm.isGulf.getValue()
        boolean isGulf = false;
        // unboxed vm.isCitizen.getValue()
        boolean isCitizen = false;
        // unboxed vm.isResident.getValue()
        boolean isResident = false;
        // unboxed vm.isEditMode.getValue()
        boolean isEditMode = false;

        // 0xffff covers the fourteen value bits plus vm (bit 14) and invalidate-all (bit 15). The
        // derived bits 16 to 21 cannot be set yet at this point.
        if ((dirtyFlags & 0xffffL) != 0) {

            // Each value mask is that value's own bit OR 0xc000, so the read also runs when vm is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // read vm.nationalIDExpiryDate
                    MutableLiveData<String> vmNationalIDExpiryDate = (vm != null) ? vm.getNationalIDExpiryDate() : null;
                    // Points slot 0 at this exact LiveData, replacing any earlier registration; a
                    // null LiveData (no vm) removes the registration.
                    updateLiveDataRegistration(0, vmNationalIDExpiryDate);
                    // read vm.nationalIDExpiryDate.getValue()
                    vmNationalIDExpiryDateGetValue = vmNationalIDExpiryDate != null ? vmNationalIDExpiryDate.getValue() : null;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    // read vm.isGulf
                    vmIsGulf = (vm != null) ? vm.isGulf() : null;
                    updateLiveDataRegistration(1, vmIsGulf);
                    // read vm.isGulf.getValue()
                    vmIsGulfGetValue = vmIsGulf != null ? vmIsGulf.getValue() : null;
                    // safeUnbox turns a null Boolean into false, so an unset isGulf hides the gulf
                    // views.
                    isGulf = ViewDataBinding.safeUnbox(vmIsGulfGetValue);
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    // read vm.cityName
                    MutableLiveData<String> vmCityName = (vm != null) ? vm.getCityName() : null;
                    updateLiveDataRegistration(2, vmCityName);
                    // read vm.cityName.getValue()
                    vmCityNameGetValue = vmCityName != null ? vmCityName.getValue() : null;
            }
            // Read under 0xd00a (isGulf, isCitizen, isResident, vm, invalidate) rather than under
            // its own bit alone. The card's combined visibility needs isCitizen whenever any of
            // those three flags changes.
            if ((dirtyFlags & 0xd00aL) != 0) {
                    // read vm.isCitizen
                    MutableLiveData<Boolean> vmIsCitizen = (vm != null) ? vm.isCitizen() : null;
                    updateLiveDataRegistration(3, vmIsCitizen);
                    // read vm.isCitizen.getValue()
                    isCitizen = ViewDataBinding.safeUnbox(vmIsCitizen != null ? vmIsCitizen.getValue() : null);
                // Records the branch taken, in the local copy only: bit 21 when citizen, bit 20
                // otherwise. Bit 20 later forces a read of isResident, because this block can run
                // when the isResident block did not.
                if((dirtyFlags & 0xd00aL) != 0) {
                    if(isCitizen) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    // read vm.nationalId
                    MutableLiveData<String> vmNationalId = (vm != null) ? vm.getNationalId() : null;
                    updateLiveDataRegistration(4, vmNationalId);
                    // read vm.nationalId.getValue()
                    vmNationalIdGetValue = vmNationalId != null ? vmNationalId.getValue() : null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    // read vm.residentId
                    MutableLiveData<String> vmResidentId = (vm != null) ? vm.getResidentId() : null;
                    updateLiveDataRegistration(5, vmResidentId);
                    // read vm.residentId.getValue()
                    vmResidentIdGetValue = vmResidentId != null ? vmResidentId.getValue() : null;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    // read vm.nationalIdVersion
                    MutableLiveData<String> vmNationalIdVersion = (vm != null) ? vm.getNationalIdVersion() : null;
                    updateLiveDataRegistration(6, vmNationalIdVersion);
                    // read vm.nationalIdVersion.getValue()
                    vmNationalIdVersionGetValue = vmNationalIdVersion != null ? vmNationalIdVersion.getValue() : null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    // read vm.nationality
                    MutableLiveData<Nationality> vmNationality = (vm != null) ? vm.getNationality() : null;
                    updateLiveDataRegistration(7, vmNationality);
                    // read vm.nationality.getValue()
                    Nationality vmNationalityGetValue = vmNationality != null ? vmNationality.getValue() : null;
                // getName is called only for a non-null Nationality; with none, the nationality
                // field is given null text.
                if(vmNationalityGetValue != null) {
                        // read vm.nationality.getValue().getName()
                        vmNationalityGetValueName = vmNationalityGetValue.getName();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    // read vm.dateOfBirth
                    MutableLiveData<String> vmDateOfBirth = (vm != null) ? vm.getDateOfBirth() : null;
                    updateLiveDataRegistration(8, vmDateOfBirth);
                    // read vm.dateOfBirth.getValue()
                    vmDateOfBirthGetValue = vmDateOfBirth != null ? vmDateOfBirth.getValue() : null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    // read vm.driverLicenceExpirationDate
                    MutableLiveData<String> vmDriverLicenceExpirationDate = (vm != null) ? vm.getDriverLicenceExpirationDate() : null;
                    updateLiveDataRegistration(9, vmDriverLicenceExpirationDate);
                    // read vm.driverLicenceExpirationDate.getValue()
                    vmDriverLicenceExpirationDateGetValue = vmDriverLicenceExpirationDate != null ? vmDriverLicenceExpirationDate.getValue() : null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    // read vm.gulfId
                    MutableLiveData<String> vmGulfId = (vm != null) ? vm.getGulfId() : null;
                    updateLiveDataRegistration(10, vmGulfId);
                    // read vm.gulfId.getValue()
                    vmGulfIdGetValue = vmGulfId != null ? vmGulfId.getValue() : null;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    // read vm.driverLicenceNumber
                    MutableLiveData<String> vmDriverLicenceNumber = (vm != null) ? vm.getDriverLicenceNumber() : null;
                    updateLiveDataRegistration(11, vmDriverLicenceNumber);
                    // read vm.driverLicenceNumber.getValue()
                    vmDriverLicenceNumberGetValue = vmDriverLicenceNumber != null ? vmDriverLicenceNumber.getValue() : null;
            }
            // Mask 0xd002 covers isGulf, isResident, vm and invalidate. When only isCitizen
            // changed, this block is skipped, and isResident is read later through bit 20 if the
            // user is not a citizen.
            if ((dirtyFlags & 0xd002L) != 0) {
                    // read vm.isResident
                    vmIsResident = (vm != null) ? vm.isResident() : null;
                    updateLiveDataRegistration(12, vmIsResident);
                    // read vm.isResident.getValue()
                    vmIsResidentGetValue = vmIsResident != null ? vmIsResident.getValue() : null;
                    isResident = ViewDataBinding.safeUnbox(vmIsResidentGetValue);
                // Bit 19 or 18 records isResident. Bit 18 is one of the two triggers for the later
                // isGulf read that isResident || isGulf needs.
                if((dirtyFlags & 0xd002L) != 0) {
                    if(isResident) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // isEditMode has no links to the other flags, so its mask is just its own bit plus
            // 0xc000.
            if ((dirtyFlags & 0xe000L) != 0) {
                    // read vm.isEditMode
                    MutableLiveData<Boolean> vmIsEditMode = (vm != null) ? vm.isEditMode() : null;
                    updateLiveDataRegistration(13, vmIsEditMode);
                    // read vm.isEditMode.getValue()
                    isEditMode = ViewDataBinding.safeUnbox(vmIsEditMode != null ? vmIsEditMode.getValue() : null);
            }
        }
        // citizen is false, so the resident flag decides the combined visibility
        if ((dirtyFlags & 0x100000L) != 0) {

                // read vm.isResident
                vmIsResident = (vm != null) ? vm.isResident() : vmIsResident;
                // Worked case: only isCitizen changed, to false, so the snapshot is 0x8. The
                // isResident block was skipped, the citizen block set bit 20, and this re-read
                // supplies isResident for the OR. With a null vm, the LiveData and value read
                // earlier are kept as fallbacks.
                updateLiveDataRegistration(12, vmIsResident);
                // read vm.isResident.getValue()
                isResident = ViewDataBinding.safeUnbox(vmIsResident != null ? vmIsResident.getValue() : vmIsResidentGetValue);
            // With a snapshot of just 0x8 this test fails. Bits 18 and 19 are set only when
            // isResident, isGulf, vm or invalidate-all is dirty.
            if((dirtyFlags & 0xd002L) != 0) {
                if(isResident) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // isCitizen || isResident
        boolean isCitizenOrResident = false;
        if ((dirtyFlags & 0xd00aL) != 0) {
                // A citizen makes the result true without looking at isResident.
                isCitizenOrResident = isCitizen ? true : isResident;
            if((dirtyFlags & 0xd00aL) != 0) {
                    // Bit 16 (false) or 17 (true) records the OR. Bit 16 is the other trigger for
                    // the isGulf read below.
                    dirtyFlags |= isCitizenOrResident ? 0x20000L : 0x10000L;
            }
        }
        // not citizen and not resident, so the gulf flag decides the combined visibility
        if ((dirtyFlags & 0x50000L) != 0) {

                // read vm.isGulf
                if (vm != null) {
                    // 0x50000 is bit 16 or bit 18. isGulf is needed only when neither citizen nor
                    // resident settles the card, or when the user is not a resident and the
                    // nationality field must be decided. A null vm keeps any isGulf LiveData read
                    // earlier.
                    vmIsGulf = vm.isGulf();
                }
                // Keeps slot 1 pointing at the current isGulf LiveData even when the isGulf block
                // did not run in this pass.
                updateLiveDataRegistration(1, vmIsGulf);
                // read vm.isGulf.getValue()
                isGulf = ViewDataBinding.safeUnbox(vmIsGulf != null ? vmIsGulf.getValue() : vmIsGulfGetValue);
        }
        // isCitizen || isResident || isGulf
        boolean isCitizenOrResidentOrGulf = (dirtyFlags & 0xd00aL) != 0 ? (isCitizenOrResident ? true : isGulf) : false;
        // isResident || isGulf
        boolean isResidentOrGulf = (dirtyFlags & 0xd002L) != 0 ? (isResident ? true : isGulf) : false;

        // Each write mask below is equal to, or contained in, the mask of the read it uses, so
        // every view receives a value read in this pass. The OR results that default to false
        // outside their masks are used only inside them.
        if ((dirtyFlags & 0xc004L) != 0) {
            ProfileTextView.setTextValue(this.citizenCityEditText, vmCityNameGetValue);
        }
        // Edit mode toggles every input and button as well as the inner layout; the card root and
        // the version text view are left alone.
        if ((dirtyFlags & 0xe000L) != 0) {
            this.citizenCityEditText.setEnabled(isEditMode);
            this.citizenDateOfBirthEditText.setEnabled(isEditMode);
            this.citizenDriverLicenceExpiryDateEditText.setEnabled(isEditMode);
            this.gulfDriverLicenceNumberFieldView.setEnabled(isEditMode);
            this.gulfIdExpirationDateEditText.setEnabled(isEditMode);
            this.gulfIdProfileFieldView.setEnabled(isEditMode);
            this.mboundView5.setEnabled(isEditMode);
            this.nationalIdExpirationDateEditText.setEnabled(isEditMode);
            this.nationalIdProfileFieldView.setEnabled(isEditMode);
            this.residentIdExpirationDateEditText.setEnabled(isEditMode);
            this.residentIdProfileFieldView.setEnabled(isEditMode);
            this.residentNationalityEditText.setEnabled(isEditMode);
            this.versionDecrementButton.setEnabled(isEditMode);
            this.versionIncrementButton.setEnabled(isEditMode);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            ProfileTextView.setTextValue(this.citizenDateOfBirthEditText, vmDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            ProfileTextView.setTextValue(this.citizenDriverLicenceExpiryDateEditText, vmDriverLicenceExpirationDateGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // A value written here does not call the inverse listeners' writes directly. The
            // field's own change reporting decides whether an edit event follows.
            ProfileFieldView.setInputText(this.gulfDriverLicenceNumberFieldView, vmDriverLicenceNumberGetValue);
        }
        // Only bit 15 attaches the listeners, so this happens at construction and on any later
        // invalidateAll, not when vm is replaced. The listeners read mVm when an event fires, so
        // they still follow a new model.
        if ((dirtyFlags & 0x8000L) != 0) {
            ProfileFieldView.onInputTextChanged(this.gulfDriverLicenceNumberFieldView, gulfDriverLicenceNumberFieldViewonInputTextChanged);
            ProfileTextView.onTextValueChanged(this.gulfIdExpirationDateEditText, gulfIdExpirationDateEditTextonTextValueChanged);
            ProfileFieldView.onInputTextChanged(this.gulfIdProfileFieldView, gulfIdProfileFieldViewonInputTextChanged);
            ProfileTextView.onTextValueChanged(this.nationalIdExpirationDateEditText, nationalIdExpirationDateEditTextonTextValueChanged);
            ProfileFieldView.onInputTextChanged(this.nationalIdProfileFieldView, nationalIdProfileFieldViewonInputTextChanged);
            ProfileTextView.onTextValueChanged(this.residentIdExpirationDateEditText, residentIdExpirationDateEditTextonTextValueChanged);
            ProfileFieldView.onInputTextChanged(this.residentIdProfileFieldView, residentIdProfileFieldViewonInputTextChanged);
            this.versionDecrementButton.setOnClickListener(mCallback13);
            this.versionIncrementButton.setOnClickListener(mCallback14);
        }
        // The three gulf views share isGulf, which comes from either the isGulf block or the bit
        // 16/18 read.
        if ((dirtyFlags & 0xc002L) != 0) {
            DataBinding.setVisibility(this.gulfDriverLicenceNumberFieldView, isGulf);
            DataBinding.setVisibility(this.gulfIdExpirationDateEditText, isGulf);
            DataBinding.setVisibility(this.gulfIdProfileFieldView, isGulf);
        }
        // One value fills all three expiry views, mirroring the three inverse listeners that all
        // write to the same LiveData.
        if ((dirtyFlags & 0xc001L) != 0) {
            ProfileTextView.setTextValue(this.gulfIdExpirationDateEditText, vmNationalIDExpiryDateGetValue);
            ProfileTextView.setTextValue(this.nationalIdExpirationDateEditText, vmNationalIDExpiryDateGetValue);
            ProfileTextView.setTextValue(this.residentIdExpirationDateEditText, vmNationalIDExpiryDateGetValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            ProfileFieldView.setInputText(this.gulfIdProfileFieldView, vmGulfIdGetValue);
        }
        // The card is visible when any of the three flags holds. Example: isCitizen false,
        // isResident false, isGulf true sets bits 20, 18 and 16, and the isGulf read makes the
        // result true.
        if ((dirtyFlags & 0xd00aL) != 0) {
            DataBinding.setVisibility(this.mboundView0, isCitizenOrResidentOrGulf);
        }
        // Mask 0xd008 leaves out the isGulf bit because this visibility does not depend on it.
        // isCitizenOrResident was computed under the wider 0xd00a.
        if ((dirtyFlags & 0xd008L) != 0) {
            DataBinding.setVisibility(this.mboundView5, isCitizenOrResident);
        }
        // National ID views depend on isCitizen alone, so only bit 3 plus 0xc000 is tested.
        if ((dirtyFlags & 0xc008L) != 0) {
            DataBinding.setVisibility(this.nationalIdExpirationDateEditText, isCitizen);
            DataBinding.setVisibility(this.nationalIdProfileFieldView, isCitizen);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            ProfileFieldView.setInputText(this.nationalIdProfileFieldView, vmNationalIdGetValue);
        }
        // Mask 0xd000 reacts to isResident, vm and invalidate. Its value comes from the isResident
        // block or from the bit 20 re-read.
        if ((dirtyFlags & 0xd000L) != 0) {
            DataBinding.setVisibility(this.residentIdExpirationDateEditText, isResident);
            DataBinding.setVisibility(this.residentIdProfileFieldView, isResident);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            ProfileFieldView.setInputText(this.residentIdProfileFieldView, vmResidentIdGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            ProfileTextView.setTextValue(this.residentNationalityEditText, vmNationalityGetValueName);
        }
        if ((dirtyFlags & 0xd002L) != 0) {
            // The nationality field shows for residents or for gulf users; a user who is neither
            // sees it hidden, even if a citizen.
            DataBinding.setVisibility(this.residentNationalityEditText, isResidentOrGulf);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // The version string is written as plain TextView text, and a null value is passed
            // straight through.
            TextViewBindingAdapter.setText(this.versionTextView, vmNationalIdVersionGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source id is the one given to each OnClickListener in the constructor, and any other
        // id does nothing. The view model is read at click time, and a null model ignores the
        // click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                ProfileViewModel vm = mVm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.decrementVersion();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                ProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.incrementVersion();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.nationalIDExpiryDate
        flag 1 (0x2L): vm.isGulf
        flag 2 (0x4L): vm.cityName
        flag 3 (0x8L): vm.isCitizen
        flag 4 (0x10L): vm.nationalId
        flag 5 (0x20L): vm.residentId
        flag 6 (0x40L): vm.nationalIdVersion
        flag 7 (0x80L): vm.nationality
        flag 8 (0x100L): vm.dateOfBirth
        flag 9 (0x200L): vm.driverLicenceExpirationDate
        flag 10 (0x400L): vm.gulfId
        flag 11 (0x800L): vm.driverLicenceNumber
        flag 12 (0x1000L): vm.isResident
        flag 13 (0x2000L): vm.isEditMode
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): invalidate all
        flag 16 (0x10000L): isCitizen || isResident is false
        flag 17 (0x20000L): isCitizen || isResident is true
        flag 18 (0x40000L): isResident is false
        flag 19 (0x80000L): isResident is true
        flag 20 (0x100000L): isCitizen is false
        flag 21 (0x200000L): isCitizen is true
    flag mapping end*/
}
