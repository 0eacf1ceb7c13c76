/*
 * Binds a profile view model's visa image LiveData to an image view through the Data Binding
 * library, tracking pending work in a bit mask of dirty flags. Setting the view model, or a change
 * in the visaImage value, sets a flag and requests a rebind. executeBindings then copies and
 * clears the mask under a lock, re-registers the LiveData observer and passes the current URL to
 * the image view with a fallback drawable. Every read or write of the mask is synchronized on this
 * instance.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentavo.customer.R;

public class ViewProfileVisitorVisaBindingImpl extends ViewProfileVisitorVisaBinding {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps one view id to slot 2 of the bindings array, which the constructor reads as the
        // FrameLayout; slots 0 and 1 are filled from tagged views, whose tags the constructor then
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364092, 2);
    }

    public ViewProfileVisitorVisaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The size 3 matches the three slots, 0 to 2, that the private constructor reads from the
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewProfileVisitorVisaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the visaImage LiveData uses it, as
        // local field 0.
        super(bindingComponent, root[0], 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that were only needed to locate these views during mapping.
        this.visitorVisaImageView.setTag(null);
        this.visitorVisaLinearLayout.setTag(null);
        setRootTag(root);
        // Forces a first full bind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4) is set, but it falls inside the 0x7 mask tested in
                // executeBindings, so a full invalidation re-reads both the view model and the
                // image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is ignored and reported as not set by
        // returning false.
        if (1 == variableId) {
            setViewModel((com.zentavo.customer.features.more.screens.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zentavo.customer.features.more.screens.profile.ProfileViewModel ViewModel) {
        // Assigned before flag 0x2 is raised, so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 here is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the visaImage LiveData registered in executeBindings; other ids
            // report no change.
            case 0 :
                return onChangeViewModelVisaImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisaImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVisaImage, int fieldId) {
        // Only fieldId 0 marks flag 0x1; returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means flags raised while binding runs are
            // kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zentavo.customer.features.more.screens.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelVisaImageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVisaImage = null;

        // 0x7 covers all three flags, so a new model, a new LiveData value or a full invalidation
        // each re-read the image.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visaImage
                    viewModelVisaImage = viewModel.getVisaImage();
                }
                // Runs even when the model is null, so slot 0 always follows the current model's
                // LiveData, including none.
                updateLiveDataRegistration(0, viewModelVisaImage);


                if (viewModelVisaImage != null) {
                    // read viewModel.visaImage.getValue()
                    viewModelVisaImageGetValue = viewModelVisaImage.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or LiveData, the URL passed is null; the fallback is the
            // ic_front_licence drawable, loaded from the image view's own context.
            com.calridex.base.utils.widget.DataBinding.setImageUrl(this.visitorVisaImageView, viewModelVisaImageGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(visitorVisaImageView.getContext(), R.drawable.ic_front_licence));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visaImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
