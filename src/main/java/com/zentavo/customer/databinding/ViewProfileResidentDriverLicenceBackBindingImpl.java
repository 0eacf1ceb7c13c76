/*
 * Binds the resident driver-licence back view to a ProfileViewModel: it loads the view model's
 * licence image into an image view and shows or hides an error text view, each driven by its own
 * LiveData value. Setting the view model, a LiveData change or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the values whose bits are set, re-registers the LiveData observers and pushes the results
 * into the views. The bits are 0x1 for the error-flag LiveData, 0x2 for the image LiveData, 0x4
 * for a new view model and 0x8 for a full invalidate.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zentavo.customer.R;
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel;

public class ViewProfileResidentDriverLicenceBackBindingImpl extends ViewProfileResidentDriverLicenceBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds puts the image container, which has an id but no bound expression, at slot 3
     * of the bindings array so the constructor can hand it to the superclass; there are no
     * included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.residentDriverLicenceBackImageContainer, 3);
    }

    public ViewProfileResidentDriverLicenceBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a 4-slot array with the layout's views, which the private constructor
        // then casts into the typed fields.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewProfileResidentDriverLicenceBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 is the number of observed-value slots, matching ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, roots[0], 2
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.residentDriverLicenceBackImageView.setTag(null);
        this.residentDriverLicenceErrorMessageTextView.setTag(null);
        this.residentDriverLicenceLinearLayout.setTag(null);
        setRootTag(roots);
        // Marks everything dirty so the first binding pass fills every view; this also replaces
        // the all-ones initial value of mDirtyFlags with just 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough because every branch mask in executeBindings (0xf,
                // 0xd, 0xe) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one left by a change that arrived while
            // executeBindings was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setVm reports through notifyPropertyChanged;
        // any other id returns false without touching state.
        if (2 == variableId) {
            setVm((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads both LiveData values
            // and moves both observer registrations onto its own objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowDriverLicenceImageErrorMessage((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDriverLicenceImage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowDriverLicenceImageErrorMessage(MutableLiveData<Boolean> Vm, int fieldId) {
        // Only fieldId 0 marks the view dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriverLicenceImage(MutableLiveData<String> Vm, int fieldId) {
        // Same rule as above, but sets 0x2, which only the image branches (mask 0xe) test.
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
            // Copying and clearing the flags under the lock means a change arriving while the
            // views are updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDriverLicenceImageGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowDriverLicenceImageErrorMessageGetValue = false;
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenceImage = null;
        android.graphics.drawable.Drawable residentDriverLicenceBackImageViewAndroidxAppcompatContentResResourcesGetDrawableResIcFrontLicenceCom0carwahCustomerBR3VmDriverLicenceImageResidentDriverLicenceBackImageViewContext = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowDriverLicenceImageErrorMessage = null;
        java.lang.Boolean vmShowDriverLicenceImageErrorMessageGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the error flag is re-read when its LiveData fired, the view
            // model changed or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.showDriverLicenceImageErrorMessage
                            vmShowDriverLicenceImageErrorMessage = vm.getShowDriverLicenceImageErrorMessage();
                        }
                        // Registering under slot 0 drops the observer on whatever LiveData was
                        // there before; with a null view model null is registered and slot 0 is
                        // left unobserved.
                        updateLiveDataRegistration(0, vmShowDriverLicenceImageErrorMessage);


                        // A null view model, null LiveData or null value all leave the Boolean
                        // null, and safeUnbox turns that into false.
                        if (vmShowDriverLicenceImageErrorMessage != null) {
                            // read vm.showDriverLicenceImageErrorMessage.getValue()
                            vmShowDriverLicenceImageErrorMessageGetValue = vmShowDriverLicenceImageErrorMessage.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showDriverLicenceImageErrorMessage.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowDriverLicenceImageErrorMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowDriverLicenceImageErrorMessageGetValue);
            }
            // 0xe is 0x2|0x4|0x8, the image counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.driverLicenceImage
                            vmDriverLicenceImage = vm.getDriverLicenceImage();
                        }
                        updateLiveDataRegistration(1, vmDriverLicenceImage);


                        if (vmDriverLicenceImage != null) {
                            // read vm.driverLicenceImage.getValue()
                            vmDriverLicenceImageGetValue = vmDriverLicenceImage.getValue();
                        }

                        // The ic_front_licence drawable is fetched on every image pass and handed
                        // to setImageUrl with the image string, which stays null when the view
                        // model or its value is null.
                        residentDriverLicenceBackImageViewAndroidxAppcompatContentResResourcesGetDrawableResIcFrontLicenceCom0carwahCustomerBR3VmDriverLicenceImageResidentDriverLicenceBackImageViewContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(residentDriverLicenceBackImageView.getContext(), R.drawable.ic_front_licence);
            }
        }
            // Example: if only the image LiveData fired, dirtyFlags is 0x2; 0x2 & 0xd is 0, so the
            // error view keeps its visibility and only setImageUrl below runs.
            if ((dirtyFlags & 0xdL) != 0) {

                com.calridex.base.utils.widget.DataBinding.setVisibility(this.residentDriverLicenceErrorMessageTextView, androidxDatabindingViewDataBindingSafeUnboxVmShowDriverLicenceImageErrorMessageGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                com.calridex.base.utils.widget.DataBinding.setImageUrl(this.residentDriverLicenceBackImageView, vmDriverLicenceImageGetValue, residentDriverLicenceBackImageViewAndroidxAppcompatContentResResourcesGetDrawableResIcFrontLicenceCom0carwahCustomerBR3VmDriverLicenceImageResidentDriverLicenceBackImageViewContext);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
