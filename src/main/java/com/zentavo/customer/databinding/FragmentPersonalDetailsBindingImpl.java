/*
 * Holds the binding for fragment_personal_details. sViewsWithIds gives each view id a slot from 1
 * to 19. The public constructor has mapBindings fill a 20-slot array from the root, with slot 0
 * for the root layout. The private constructor then casts each slot to its view type for the base
 * class. Dirty flags, guarded by synchronizing on this, record pending work: invalidateAll sets
 * them and requests a rebind, and executeBindings clears them.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentavo.customer.R;

/**
 * Binds fragment_personal_details. The layout declares the vm variable but binds no expression to
 * it: the fragment fills and reads the fields itself, so every view is found by its id.
 */
public class FragmentPersonalDetailsBindingImpl extends FragmentPersonalDetailsBinding  {

    /**
     * No included layouts, so mapBindings looks up no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the bindings index that the private constructor casts
        // to that view's type; a mismatch would fail the cast at inflation.
        sViewsWithIds.put(R.id.backImageView, 1);
        sViewsWithIds.put(R.id.confirmButton, 2);
        sViewsWithIds.put(R.id.editTextCompanyName, 3);
        sViewsWithIds.put(R.id.editTextEmail, 4);
        sViewsWithIds.put(R.id.editTextFirstName, 5);
        sViewsWithIds.put(R.id.editTextLastName, 6);
        sViewsWithIds.put(R.id.editTextMiddleName, 7);
        sViewsWithIds.put(R.id.genderList, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.supportImageView, 10);
        sViewsWithIds.put(R.id.termsCheckBox, 11);
        sViewsWithIds.put(R.id.termsTextView, 12);
        sViewsWithIds.put(R.id.textInputCompanyName, 13);
        sViewsWithIds.put(R.id.textInputEmail, 14);
        sViewsWithIds.put(R.id.textInputFirstName, 15);
        sViewsWithIds.put(R.id.textInputLastName, 16);
        sViewsWithIds.put(R.id.textInputMiddleName, 17);
        sViewsWithIds.put(R.id.textViewGender, 18);
        sViewsWithIds.put(R.id.textViewTitle, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot, 19, with slot 0 left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the layout observes nothing, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag stores this binding on the root so the view
        // can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping below names null, not the vm flag; any non-zero
                // value marks work as pending.
                mDirtyFlags = 0x2L;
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
        // Only vm is recognised; any other id returns false, so the caller knows it was not
        // handled.
        if (com.zentavo.customer.BR.vm == variableId) {
            setVm((com.zentavo.customer.features.register.screens.details.PersonalDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zentavo.customer.features.register.screens.details.PersonalDetailsViewModel Vm) {
        // Stores the model only, with no dirty flag and no rebind, since no expression in the
        // layout reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the same lock as invalidateAll, so an invalidation that arrives
        // later stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
