/*
 * Concrete OTP binding that keeps the remaining-time text and the visibility of the resend views
 * in step with two LiveData values of OtpViewModel. A long bitmask, mDirtyFlags, records what
 * changed: setVm, the LiveData callbacks and invalidateAll set bits under the object's lock, and
 * executeBindings takes the mask, clears it, rereads only the affected values and writes them to
 * the views. An inverse listener copies text changes in remainingTimeTextView back into the
 * remainingTime LiveData. Construction maps the layout into a ten-slot array whose indexes feed
 * the base constructor.
 */
package com.zentavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.R;

public class FragmentOtpBindingImpl extends FragmentOtpBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id; slot 0 and slots 1 to 3 are not listed
     * here because mapBindings fills them from the layout's binding tags, which the constructor
     * clears afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImageView, 4);
        sViewsWithIds.put(R.id.supportImageView, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
        // This id comes from the com.calridex.base R class, so the layout must use that exact id
        // for slot 7 to be filled.
        sViewsWithIds.put(com.calridex.base.R.id.subtitleTextView, 7);
        sViewsWithIds.put(R.id.otpView, 8);
        sViewsWithIds.put(R.id.resendCodeLayout, 9);
    }
    /**
     * The layout root, held separately because the base class takes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Runs when the text of remainingTimeTextView changes and writes that text into
     * vm.getRemainingTime(); if either the model or its LiveData is null, the change is dropped.
     */
    private InverseBindingListener remainingTimeTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getRemainingTime().getValue()
            //         is vm.getRemainingTime().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remainingTimeTextView);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zentavo.customer.features.register.screens.otp.OtpViewModel vm = mVm;
            // vm.getRemainingTime()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRemainingTime = null;
            // vm.getRemainingTime() != null
            boolean vmRemainingTimeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRemainingTime = vm.getRemainingTime();

                vmRemainingTimeJavaLangObjectNull = (vmRemainingTime) != (null);
                if (vmRemainingTimeJavaLangObjectNull) {




                    // Setting the LiveData notifies the registered observer, which sets flag 0x1
                    // through onChangeVmRemainingTime and leads to a rebind that writes the same
                    // text back.
                    vmRemainingTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass, and every access is made while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for ten slots: 0 is the root, 1 to 3 are the tagged text views, and 4 to 9 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots: 0 for remainingTime and 1 for isResendActive.
        // Slot 3 is the remaining-time text, 2 the resend-after text and 1 the resend text.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.mukeshsolanki.OtpView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags read by mapBindings so they are not left on the views.
        this.mboundView0.setTag(null);
        this.remainingTimeTextView.setTag(null);
        this.resendCodeAfterTextView.setTag(null);
        this.resendCodeTextView.setTag(null);
        // Links the root view to this binding so that later lookups from the view find this
        // instance.
        setRootTag(root);
        // Starts with flag 0x8, which matches both the 0xd and 0xe masks, so the first pass reads
        // both LiveData values and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it, since 0x8 alone already triggers
                // every binding expression.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a binding pass is still owed.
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
            setVm((com.zentavo.customer.features.register.screens.otp.OtpViewModel) variable);
        }
        else {
            // Any other variable id is ignored, and false tells the caller that this layout does
            // not declare it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zentavo.customer.features.register.screens.otp.OtpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xd and 0xe masks, so a new model causes both LiveData
            // values to be reread and re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the vm property before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; any other slot is not
        // tracked and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRemainingTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsResendActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRemainingTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemainingTime, int fieldId) {
        // Only a fieldId of 0 marks the text flag; returning true tells the base class to schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsResendActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsResendActive, int fieldId) {
        // Marks flag 0x2, which the 0xe mask picks up so only the visibilities are recomputed.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsResendActi = false;
        java.lang.String vmRemainingTimeGetValue = null;
        int vmIsResendActiveViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsResendActive = null;
        com.zentavo.customer.features.register.screens.otp.OtpViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRemainingTime = null;
        java.lang.Boolean vmIsResendActiveGetValue = null;
        int vmIsResendActiveViewGoneViewVisible = 0;

        // 0xf covers flags 0 to 3, the only bits that callers set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is remainingTime, vm and the full refresh; a remainingTime change alone (0x1)
            // passes this mask but not 0xe, since 0x1 & 0xe is 0, so only the text is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.getRemainingTime()
                        vmRemainingTime = vm.getRemainingTime();
                    }
                    // Runs even when vm is null, so registering null drops the observer on the
                    // previous model's LiveData.
                    updateLiveDataRegistration(0, vmRemainingTime);


                    if (vmRemainingTime != null) {
                        // read vm.getRemainingTime().getValue()
                        vmRemainingTimeGetValue = vmRemainingTime.getValue();
                    }
            }
            // 0xe is isResendActive, vm and the full refresh; an isResendActive change alone (0x2)
            // skips the text block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isResendActive()
                        vmIsResendActive = vm.isResendActive();
                    }
                    updateLiveDataRegistration(1, vmIsResendActive);


                    if (vmIsResendActive != null) {
                        // read vm.isResendActive().getValue()
                        vmIsResendActiveGetValue = vmIsResendActive.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isResendActive().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsResendActi = androidx.databinding.ViewDataBinding.safeUnbox(vmIsResendActiveGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    // safeUnbox turns a null Boolean into false, so a missing value hides the
                    // resend view and shows the timer.
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsResendActi) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isResendActive().getValue()) ? View.GONE : View.VISIBLE
                    vmIsResendActiveViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxVmIsResendActi) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isResendActive().getValue()) ? View.VISIBLE : View.GONE
                    vmIsResendActiveViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxVmIsResendActi) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes the text only when one of its inputs changed, leaving it untouched on a
        // visibility-only pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingTimeTextView, vmRemainingTimeGetValue);
        }
        // When resend is active, the timer and its label are gone and the resend view is visible;
        // when it is false or null, the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

            this.remainingTimeTextView.setVisibility(vmIsResendActiveViewGoneViewVisible);
            this.resendCodeAfterTextView.setVisibility(vmIsResendActiveViewGoneViewVisible);
            this.resendCodeTextView.setVisibility(vmIsResendActiveViewVisibleViewGone);
        }
        // Flag 0x8 is set only by invalidateAll, so the text watcher is installed on a full
        // refresh and not on each model or value change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The three null callbacks leave only the inverse listener attached to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remainingTimeTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remainingTimeTextViewandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.remainingTime
        flag 1 (0x2L): vm.isResendActive
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of the visibility choices on safeUnbox(vm.isResendActive)
    flag mapping end*/
}
