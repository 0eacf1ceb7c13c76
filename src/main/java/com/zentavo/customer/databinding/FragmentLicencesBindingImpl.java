/*
 * Binds a licence registration screen to a LicenceViewModel. It keeps the screen's edit texts,
 * section visibility, button state and version labels in step with the model's LiveData fields,
 * and sends typed text and clicks back to the model. The model arrives through setVm or
 * setVariable, which raise a dirty bit and request a rebind; executeBindings then reads each
 * LiveData whose bit is set, re-registers it in one of 18 observer slots and writes its value to
 * the views. A LiveData change comes back through onFieldChange, which sets that slot's bit so the
 * next pass refreshes only the views depending on it. Six text watchers and five click callbacks
 * form the reverse path, and eleven included layouts are invalidated, given the lifecycle owner
 * and rebound together with this one.
 */
package com.zentavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.calridex.base.utils.widget.DataBinding;

/**
 * Holds the views that mapBindings found, plus the state of the binding passes: the model in mVm,
 * the dirty bits, and the value last written to each shared text field. It also implements the
 * click listener interface, so every button callback built with a source id comes back into
 * _internalCallbackOnClick.
 */
public class FragmentLicencesBindingImpl extends FragmentLicencesBinding implements com.zentavo.customer.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside container views. It is built for 80 binding slots, the
     * same size that mapBindings is given in the public constructor. Each setIncludes call names
     * the container's slot, the tags of its included layouts, the slots their bindings occupy, and
     * the layout resources those bindings belong to.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 52 to 79 for views that are reached by id rather than by a
     * binding tag. The private constructor casts these slots to the typed fields it passes to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 80 slots run as follows: 0 is the root, 1 to 40 are views carrying binding tags, 41
        // to 51 are included bindings, and 52 to 79 are id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(80);
        // The container in slot 10 holds the citizen licence back and front layouts, whose
        // bindings land in slots 41 and 42; the constructor reads them back as mboundView101 and
        // mboundView102.
        sIncludes.setIncludes(10, 
            new String[] {"view_license_citizen_driver_licence_back", "view_license_citizen_driver_licence_front"},
            new int[] {41, 42},
            new int[] {com.zentavo.customer.R.layout.view_license_citizen_driver_licence_back, com.zentavo.customer.R.layout.view_license_citizen_driver_licence_front});
        // The container in slot 21 holds the resident licence back and front layouts in slots 43
        // and 44, read back as mboundView211 and mboundView212.
        sIncludes.setIncludes(21, 
            new String[] {"view_license_resident_driver_licence_back", "view_license_resident_driver_licence_front"},
            new int[] {43, 44},
            new int[] {com.zentavo.customer.R.layout.view_license_resident_driver_licence_back, com.zentavo.customer.R.layout.view_license_resident_driver_licence_front});
        // The container in slot 30 holds three layouts, the Gulf licence back and front and the
        // Gulf national id, in slots 45 to 47, read back as mboundView301 to mboundView303 in that
        // order.
        sIncludes.setIncludes(30, 
            new String[] {"view_license_gulf_driver_licence_back", "view_license_gulf_driver_licence_front", "view_profile_gulf_national_id"},
            new int[] {45, 46, 47},
            new int[] {com.zentavo.customer.R.layout.view_license_gulf_driver_licence_back, com.zentavo.customer.R.layout.view_license_gulf_driver_licence_front, com.zentavo.customer.R.layout.view_profile_gulf_national_id});
        // The container in slot 39 holds four visitor layouts in slots 48 to 51. The array order
        // is back, passport, front, visa, and it maps one to one onto mboundView391 to
        // mboundView394, so the passport binding is mboundView392, not the second licence side.
        sIncludes.setIncludes(39, 
            new String[] {"view_license_visitor_driver_licence_back", "view_license_visitor_passport", "view_license_visitor_driver_licence_front", "view_licence_visitor_visa"},
            new int[] {48, 49, 50, 51},
            new int[] {com.zentavo.customer.R.layout.view_license_visitor_driver_licence_back, com.zentavo.customer.R.layout.view_license_visitor_passport, com.zentavo.customer.R.layout.view_license_visitor_driver_licence_front, com.zentavo.customer.R.layout.view_licence_visitor_visa});
        // Slot numbers continue after the last included binding in slot 51, so the 28 id-only
        // views take 52 through 79, which ends exactly at the last of the 80 reserved slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zentavo.customer.R.id.ivBackNavIcon, 52);
        sViewsWithIds.put(com.zentavo.customer.R.id.ivLanguageIcon, 53);
        sViewsWithIds.put(com.zentavo.customer.R.id.textViewTitle, 54);
        sViewsWithIds.put(com.zentavo.customer.R.id.textView_gender, 55);
        sViewsWithIds.put(com.zentavo.customer.R.id.recyclerView_gender, 56);
        sViewsWithIds.put(com.zentavo.customer.R.id.nationalIdTextInputLayout, 57);
        sViewsWithIds.put(com.zentavo.customer.R.id.nationalIdExpirationDateTextInputLayout, 58);
        sViewsWithIds.put(com.zentavo.customer.R.id.citizenDateOfBirthTextInputLayout, 59);
        sViewsWithIds.put(com.zentavo.customer.R.id.citizenCityTextInputLayout, 60);
        sViewsWithIds.put(com.zentavo.customer.R.id.citizenDriverLicenceExpiryDateTextInputLayout, 61);
        sViewsWithIds.put(com.zentavo.customer.R.id.residentIdTextInputLayout, 62);
        sViewsWithIds.put(com.zentavo.customer.R.id.residentIdExpirationDateTextInputLayout, 63);
        sViewsWithIds.put(com.zentavo.customer.R.id.residentNationalityTextInputLayout, 64);
        sViewsWithIds.put(com.zentavo.customer.R.id.residentDateOfBirthTextInputLayout, 65);
        sViewsWithIds.put(com.zentavo.customer.R.id.residentCityTextInputLayout, 66);
        sViewsWithIds.put(com.zentavo.customer.R.id.residentDriverLicenceExpiryDateTextInputLayout, 67);
        sViewsWithIds.put(com.zentavo.customer.R.id.gulfIdTextInputLayout, 68);
        sViewsWithIds.put(com.zentavo.customer.R.id.gulfIdExpirationDateTextInputLayout, 69);
        sViewsWithIds.put(com.zentavo.customer.R.id.gulfDateOfBirthTextInputLayout, 70);
        sViewsWithIds.put(com.zentavo.customer.R.id.gulfCityTextInputLayout, 71);
        sViewsWithIds.put(com.zentavo.customer.R.id.gulfDriverLicenceExpiryDateTextInputLayout, 72);
        sViewsWithIds.put(com.zentavo.customer.R.id.passportNumberTextInputLayout, 73);
        sViewsWithIds.put(com.zentavo.customer.R.id.driverLicenceNumberTextInputLayout, 74);
        sViewsWithIds.put(com.zentavo.customer.R.id.visitorBorderNumberTextInputLayout, 75);
        sViewsWithIds.put(com.zentavo.customer.R.id.visitorDriverLicenceExpiryDateTextInputLayout, 76);
        sViewsWithIds.put(com.zentavo.customer.R.id.passportExpiryDateTextInputLayout, 77);
        sViewsWithIds.put(com.zentavo.customer.R.id.visitorDateOfBirthTextInputLayout, 78);
        sViewsWithIds.put(com.zentavo.customer.R.id.citizenshipTextInputLayout, 79);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container layouts for the four include groups are kept as fields; within this class they
     * are used only to clear their tags in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * The included bindings are held so this binding can forward invalidation, pending checks, the
     * lifecycle owner and rebinds to them. Every forwarding method calls them directly, so
     * mapBindings must have filled slots 41 to 51.
     */
    @Nullable
    private final com.zentavo.customer.databinding.ViewLicenseCitizenDriverLicenceBackBinding mboundView101;
    @Nullable
    private final com.zentavo.customer.databinding.ViewLicenseCitizenDriverLicenceFrontBinding mboundView102;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @Nullable
    private final com.zentavo.customer.databinding.ViewLicenseResidentDriverLicenceBackBinding mboundView211;
    @Nullable
    private final com.zentavo.customer.databinding.ViewLicenseResidentDriverLicenceFrontBinding mboundView212;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @Nullable
    private final com.zentavo.customer.databinding.ViewLicenseGulfDriverLicenceBackBinding mboundView301;
    @Nullable
    private final com.zentavo.customer.databinding.ViewLicenseGulfDriverLicenceFrontBinding mboundView302;
    @Nullable
    private final com.zentavo.customer.databinding.ViewProfileGulfNationalIdBinding mboundView303;
    @NonNull
    private final android.widget.LinearLayout mboundView39;
    @Nullable
    private final com.zentavo.customer.databinding.ViewLicenseVisitorDriverLicenceBackBinding mboundView391;
    @Nullable
    private final com.zentavo.customer.databinding.ViewLicenseVisitorPassportBinding mboundView392;
    @Nullable
    private final com.zentavo.customer.databinding.ViewLicenseVisitorDriverLicenceFrontBinding mboundView393;
    @Nullable
    private final com.zentavo.customer.databinding.ViewLicenceVisitorVisaBinding mboundView394;
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener driverLicenceNumberEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the driver licence number field's text changes, once executeBindings has
        // attached this listener through the text watcher adapter. It reads the field's current
        // text as a String and stores it in vm.driverLicenceNumber. Nothing is written when no
        // model is set or when the model returns a null LiveData.
        @Override
        public void onChange() {
            // Inverse of vm.driverLicenceNumber
            //         is vm.driverLicenceNumber = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(driverLicenceNumberEditText);
            // localize variables for thread safety
            // vm.driverLicenceNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenceNumber = null;
            // vm
            com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel vm = mVm;
            // vm.driverLicenceNumber != null
            boolean vmDriverLicenceNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // Each guard below uses the local copy, so a model set between the two checks cannot
            // be half-used.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDriverLicenceNumber = vm.getDriverLicenceNumber();

                vmDriverLicenceNumberJavaLangObjectNull = (vmDriverLicenceNumber) != (null);
                if (vmDriverLicenceNumberJavaLangObjectNull) {




                    // Writing the LiveData notifies its observers, including slot 6 of this
                    // binding. onFieldChange then sets bit 0x40, and the next pass writes the
                    // value to both licence number fields and records it as their old value.
                    vmDriverLicenceNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener gulfDriverLicenceNumberEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Writes to the same vm.driverLicenceNumber LiveData as the listener above. Text typed in
        // either licence number field therefore reaches the other one on the next pass, because
        // executeBindings writes that single value to both edit texts.
        @Override
        public void onChange() {
            // Inverse of vm.driverLicenceNumber
            //         is vm.driverLicenceNumber = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gulfDriverLicenceNumberEditText);
            // localize variables for thread safety
            // vm.driverLicenceNumber != null
            boolean vmDriverLicenceNumberJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.driverLicenceNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenceNumber = null;
            // vm
            com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDriverLicenceNumber = vm.getDriverLicenceNumber();

                vmDriverLicenceNumberJavaLangObjectNull = (vmDriverLicenceNumber) != (null);
                if (vmDriverLicenceNumberJavaLangObjectNull) {




                    // Setting this value raises slot 6 and bit 0x40, exactly as the first licence
                    // number listener does.
                    vmDriverLicenceNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener gulfIdEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the Gulf id field's text into vm.gulfId whenever it changes. The write comes back
        // through slot 15, which sets bit 0x8000, so the next pass refreshes gulfIdEditText and
        // its stored old value.
        @Override
        public void onChange() {
            // Inverse of vm.gulfId
            //         is vm.gulfId = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gulfIdEditText);
            // localize variables for thread safety
            // vm
            com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel vm = mVm;
            // vm.gulfId != null
            boolean vmGulfIdJavaLangObjectNull = false;
            // vm.gulfId
            androidx.lifecycle.MutableLiveData<java.lang.String> vmGulfId = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmGulfId = vm.getGulfId();

                vmGulfIdJavaLangObjectNull = (vmGulfId) != (null);
                if (vmGulfIdJavaLangObjectNull) {




                    // Skipped when the model or its gulfId LiveData is null; the typed text then
                    // stays only in the view.
                    vmGulfId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener nationalIdEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the national id field's text into vm.nationalId. The write returns through slot
        // 12 (bit 0x1000), which refreshes nationalIdEditText on the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.nationalId
            //         is vm.nationalId = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nationalIdEditText);
            // localize variables for thread safety
            // vm.nationalId != null
            boolean vmNationalIdJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel vm = mVm;
            // vm.nationalId
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNationalId = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNationalId = vm.getNationalId();

                vmNationalIdJavaLangObjectNull = (vmNationalId) != (null);
                if (vmNationalIdJavaLangObjectNull) {




                    vmNationalId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener passportNumberEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the passport number field's text into vm.passportNumber. The write returns
        // through slot 8 (bit 0x100) and refreshes passportNumberEditText.
        @Override
        public void onChange() {
            // Inverse of vm.passportNumber
            //         is vm.passportNumber = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passportNumberEditText);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.passportNumber != null
            boolean vmPassportNumberJavaLangObjectNull = false;
            // vm
            com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel vm = mVm;
            // vm.passportNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassportNumber = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassportNumber = vm.getPassportNumber();

                vmPassportNumberJavaLangObjectNull = (vmPassportNumber) != (null);
                if (vmPassportNumberJavaLangObjectNull) {




                    vmPassportNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener residentIdEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the resident id field's text into vm.residentId. The write returns through slot 3
        // (bit 0x8) and refreshes residentIdEditText.
        @Override
        public void onChange() {
            // Inverse of vm.residentId
            //         is vm.residentId = callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(residentIdEditText);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.residentId
            androidx.lifecycle.MutableLiveData<java.lang.String> vmResidentId = null;
            // vm
            com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel vm = mVm;
            // vm.residentId != null
            boolean vmResidentIdJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmResidentId = vm.getResidentId();

                vmResidentIdJavaLangObjectNull = (vmResidentId) != (null);
                if (vmResidentIdJavaLangObjectNull) {




                    vmResidentId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Old value for stale binding on property.
    private java.lang.String mOldVmBorderNumberGetValue;
    /**
     * Each old value is the one read from the model in the last pass whose mask covered that
     * field, not what the user has typed since. It goes to DataBinding.setText together with the
     * new value.
     */
    private java.lang.String mOldVmCityNameGetValue;
    private java.lang.String mOldVmDateOfBirthGetValue;
    private java.lang.String mOldVmDriverLicenceExpirationDateGetValue;
    private java.lang.String mOldVmDriverLicenceNumberGetValue;
    private java.lang.String mOldVmGulfIdGetValue;
    private java.lang.String mOldVmNationalIDExpiryDateGetValue;
    private java.lang.String mOldVmNationalIdGetValue;
    /**
     * Keeps the nationality's name string, not the Nationality object, because the name is what
     * the three nationality fields show.
     */
    private java.lang.String mOldVmNationalityName;
    private java.lang.String mOldVmPassportExpirationDateGetValue;
    private java.lang.String mOldVmPassportNumberGetValue;
    private java.lang.String mOldVmResidentIdGetValue;
    // listener callback instances
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each field suffix is one above the source id its constructor call passes: mCallback2 carries
     * id 1, and so on up to mCallback6 with id 5. _internalCallbackOnClick switches on that id,
     * not on the field name.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Used when the layout is inflated. mapBindings walks the root and fills an 80-element array,
     * placing the included bindings through sIncludes and the id-only views through sViewsWithIds,
     * then passes the array to the private constructor.
     */
    public FragmentLicencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the superclass field at the same position, so the argument order
     * must follow the superclass constructor exactly. The 18 passed to super is the number of
     * LiveData observer slots, which matches localFieldId 0 to 17 in onFieldChange and in the
     * updateLiveDataRegistration calls.
     */
    private FragmentLicencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 18
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[59]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[79]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[74]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[71]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[72]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[69]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[58]
            , (com.google.android.material.textfield.TextInputLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputEditText) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[77]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[73]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[66]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[65]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[67]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[63]
            , (com.google.android.material.textfield.TextInputLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[64]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[75]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[78]
            , (com.google.android.material.textfield.TextInputEditText) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[31]
            );
        // These tags are the markers that mapBindings matched. Clearing them once the array is
        // built leaves the views with no tag, since the binding now holds direct references.
        this.citizenCityEditText.setTag(null);
        this.citizenDateOfBirthEditText.setTag(null);
        this.citizenDriverLicenceExpiryDateEditText.setTag(null);
        this.citizenLinearLayout.setTag(null);
        this.citizenshipEditText.setTag(null);
        this.confirmPhoneButton.setTag(null);
        this.driverLicenceNumberEditText.setTag(null);
        this.gulfCityEditText.setTag(null);
        this.gulfDateOfBirthEditText.setTag(null);
        this.gulfDriverLicenceExpiryDateEditText.setTag(null);
        this.gulfDriverLicenceNumberEditText.setTag(null);
        this.gulfIdEditText.setTag(null);
        this.gulfIdExpirationDateEditText.setTag(null);
        this.gulfLinearLayout.setTag(null);
        this.gulfNationalityEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.zentavo.customer.databinding.ViewLicenseCitizenDriverLicenceBackBinding) bindings[41];
        // Links each included binding to this one as its container, so a rebind requested by the
        // child goes through this binding.
        setContainedBinding(this.mboundView101);
        this.mboundView102 = (com.zentavo.customer.databinding.ViewLicenseCitizenDriverLicenceFrontBinding) bindings[42];
        setContainedBinding(this.mboundView102);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView211 = (com.zentavo.customer.databinding.ViewLicenseResidentDriverLicenceBackBinding) bindings[43];
        setContainedBinding(this.mboundView211);
        this.mboundView212 = (com.zentavo.customer.databinding.ViewLicenseResidentDriverLicenceFrontBinding) bindings[44];
        setContainedBinding(this.mboundView212);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView301 = (com.zentavo.customer.databinding.ViewLicenseGulfDriverLicenceBackBinding) bindings[45];
        setContainedBinding(this.mboundView301);
        this.mboundView302 = (com.zentavo.customer.databinding.ViewLicenseGulfDriverLicenceFrontBinding) bindings[46];
        setContainedBinding(this.mboundView302);
        this.mboundView303 = (com.zentavo.customer.databinding.ViewProfileGulfNationalIdBinding) bindings[47];
        setContainedBinding(this.mboundView303);
        this.mboundView39 = (android.widget.LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView391 = (com.zentavo.customer.databinding.ViewLicenseVisitorDriverLicenceBackBinding) bindings[48];
        setContainedBinding(this.mboundView391);
        this.mboundView392 = (com.zentavo.customer.databinding.ViewLicenseVisitorPassportBinding) bindings[49];
        setContainedBinding(this.mboundView392);
        this.mboundView393 = (com.zentavo.customer.databinding.ViewLicenseVisitorDriverLicenceFrontBinding) bindings[50];
        setContainedBinding(this.mboundView393);
        this.mboundView394 = (com.zentavo.customer.databinding.ViewLicenceVisitorVisaBinding) bindings[51];
        setContainedBinding(this.mboundView394);
        this.nationalIdEditText.setTag(null);
        this.nationalIdExpirationDateEditText.setTag(null);
        this.passportExpiryDateEditText.setTag(null);
        this.passportNumberEditText.setTag(null);
        this.residentCityEditText.setTag(null);
        this.residentDateOfBirthEditText.setTag(null);
        this.residentDriverLicenceExpiryDateEditText.setTag(null);
        this.residentIdEditText.setTag(null);
        this.residentIdExpirationDateEditText.setTag(null);
        this.residentLinearLayout.setTag(null);
        this.residentNationalityEditText.setTag(null);
        this.residentVersionDecrementButton.setTag(null);
        this.residentVersionIncrementButton.setTag(null);
        this.residentVersionTextView.setTag(null);
        this.versionDecrementButton.setTag(null);
        this.versionIncrementButton.setTag(null);
        this.versionTextView.setTag(null);
        this.visitorBorderNumberEditText.setTag(null);
        this.visitorDateOfBirthEditText.setTag(null);
        this.visitorDriverLicenceExpiryDateEditText.setTag(null);
        this.visitorLinearLayout.setTag(null);
        // Tags the root view with this binding, so a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zentavo.customer.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 5 are assigned out of field order here. When tracing a button, follow
        // the id into _internalCallbackOnClick, for example id 5 on mCallback6, which
        // executeBindings puts on the confirm button.
        mCallback6 = new com.zentavo.customer.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.zentavo.customer.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.zentavo.customer.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.zentavo.customer.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass reads every LiveData, registers every observer
        // and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 19 (0x80000) rather than adding it. No pending bit is lost,
     * because bit 19 is in every block mask in executeBindings, and it alone guards the one-time
     * listener block. Each included binding is invalidated too, then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        mboundView101.invalidateAll();
        mboundView102.invalidateAll();
        mboundView211.invalidateAll();
        mboundView212.invalidateAll();
        mboundView301.invalidateAll();
        mboundView302.invalidateAll();
        mboundView303.invalidateAll();
        mboundView391.invalidateAll();
        mboundView392.invalidateAll();
        mboundView393.invalidateAll();
        mboundView394.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of its eleven included bindings has work. It
     * checks its own flags under the lock and releases the lock before asking the children.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        if (mboundView211.hasPendingBindings()) {
            return true;
        }
        if (mboundView212.hasPendingBindings()) {
            return true;
        }
        if (mboundView301.hasPendingBindings()) {
            return true;
        }
        if (mboundView302.hasPendingBindings()) {
            return true;
        }
        if (mboundView303.hasPendingBindings()) {
            return true;
        }
        if (mboundView391.hasPendingBindings()) {
            return true;
        }
        if (mboundView392.hasPendingBindings()) {
            return true;
        }
        if (mboundView393.hasPendingBindings()) {
            return true;
        }
        if (mboundView394.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Accepts only variable id 2, the model; any other id leaves the binding unchanged and returns
     * false, so the caller knows it was not taken. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then raises bit 18 (0x40000), which every block mask contains. The next
     * pass therefore rereads all eighteen LiveData fields from the new model and moves every
     * observer slot to them; a null model reads each field as null. Listeners are not re-attached,
     * since their block needs bit 19, and they read mVm when they fire.
     */
    @Override
    public void setVm(@Nullable com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Hands the same owner to each included binding, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView102.setLifecycleOwner(lifecycleOwner);
        mboundView211.setLifecycleOwner(lifecycleOwner);
        mboundView212.setLifecycleOwner(lifecycleOwner);
        mboundView301.setLifecycleOwner(lifecycleOwner);
        mboundView302.setLifecycleOwner(lifecycleOwner);
        mboundView303.setLifecycleOwner(lifecycleOwner);
        mboundView391.setLifecycleOwner(lifecycleOwner);
        mboundView392.setLifecycleOwner(lifecycleOwner);
        mboundView393.setLifecycleOwner(lifecycleOwner);
        mboundView394.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed LiveData changes, with localFieldId naming the slot it was
     * registered under in executeBindings. The cast in each case must match the LiveData type
     * registered in that slot. A true result marks the change as handled and leads to a rebind; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassportExpirationDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsGulf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsCitizen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmResidentId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmNationality((androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.Nationality>) object, fieldId);
            case 5 :
                return onChangeVmDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDriverLicenceNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmIsVisitor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmPassportNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmNationalIDExpiryDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmCityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVmNationalId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmNationalIdVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmDriverLicenceExpirationDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmGulfId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVmIsResident((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVmBorderNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the change of the whole value, sets bit 0 (0x1), so the next pass refreshes
     * the passport expiry field; any other field id is ignored and returns false.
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
     * Bit 1 (0x2) reruns the isGulf block, which recomputes the Gulf section's visibility.
     */
    private boolean onChangeVmIsGulf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGulf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCitizen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCitizen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResidentId(androidx.lifecycle.MutableLiveData<java.lang.String> VmResidentId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) rereads the nationality and writes its name to the citizen, Gulf and resident
     * nationality fields.
     */
    private boolean onChangeVmNationality(androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.Nationality> VmNationality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> VmDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriverLicenceNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmDriverLicenceNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisitor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisitor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassportNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmPassportNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNationalIDExpiryDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmNationalIDExpiryDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCityName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) re-evaluates whether the confirm button is enabled.
     */
    private boolean onChangeVmIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNationalId(androidx.lifecycle.MutableLiveData<java.lang.String> VmNationalId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) refreshes both version labels, the citizen one and the resident one.
     */
    private boolean onChangeVmNationalIdVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmNationalIdVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDriverLicenceExpirationDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmDriverLicenceExpirationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGulfId(androidx.lifecycle.MutableLiveData<java.lang.String> VmGulfId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsResident(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsResident, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) is the highest slot bit; its blocks use mask 0xe0000, which is 0x20000
     * combined with 0xc0000.
     */
    private boolean onChangeVmBorderNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmBorderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock first, so a LiveData change during this pass sets
     * new bits for the next pass instead of being lost. The pass then reads and re-registers each
     * dirty LiveData, writes values to the views, saves those values as the next pass's old
     * values, and finally runs the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCityNameGetValue = null;
        // Every block below uses this one copy of the model, so a concurrent setVm only takes
        // effect on the next pass.
        com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel vm = mVm;
        java.lang.String vmDriverLicenceExpirationDateGetValue1 = null;
        java.lang.String vmGulfIdGetValue = null;
        java.lang.String vmNationalIdGetValue = null;
        java.lang.String vmPassportNumberGetValue = null;
        java.lang.String vmDateOfBirthGetValue1 = null;
        java.lang.String vmNationalIDExpiryDateGetValue = null;
        java.lang.String vmPassportExpirationDateGetValue = null;
        java.lang.Boolean vmIsCitizenGetValue = null;
        boolean vmIsCitizenGetValueJavaLangBooleanTrue = false;
        java.lang.Boolean vmIsEnabledGetValue = null;
        boolean vmIsEnabledGetValueJavaLangBooleanTrue = false;
        java.lang.Boolean vmIsGulfGetValue = null;
        boolean vmIsGulfGetValueJavaLangBooleanTrue = false;
        java.lang.Boolean vmIsVisitorGetValue = null;
        boolean vmIsVisitorGetValueJavaLangBooleanTrue = false;
        java.lang.String vmDriverLicenceNumberGetValue = null;
        java.lang.String vmNationalityGetValueName = null;
        java.lang.String vmResidentIdGetValue = null;
        java.lang.Boolean vmIsResidentGetValue = null;
        boolean vmIsResidentGetValueJavaLangBooleanTrue = false;
        java.lang.String vmBorderNumberGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBorderNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCityName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDateOfBirth = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenceExpirationDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNationalId = null;
        java.lang.String vmNationalIdVersionGetValue = null;
        com.zentavo.customer.features.register.module.domain.Nationality vmNationalityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsCitizen = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGulf = null;
        androidx.lifecycle.MutableLiveData<com.zentavo.customer.features.register.module.domain.Nationality> vmNationality = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGulfId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsResident = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmResidentId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNationalIdVersion = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisitor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDriverLicenceNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassportNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNationalIDExpiryDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPassportExpirationDate = null;

        // 0xfffff covers all twenty bits. Each inner block tests its own bit plus 0xc0000 (bits 18
        // and 19), so a new model or a full invalidation rereads every field. For example, after a
        // setVm alone, dirtyFlags is 0x40000, and 0x40000 & 0xc0001 is nonzero, so the passport
        // expiry block runs.
        if ((dirtyFlags & 0xfffffL) != 0) {


            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (vm != null) {
                        // read vm.passportExpirationDate
                        vmPassportExpirationDate = vm.getPassportExpirationDate();
                    }
                    // Registration happens even when vm is null, with a null LiveData, so slot 0
                    // drops the observer on the old model's LiveData instead of keeping it alive.
                    updateLiveDataRegistration(0, vmPassportExpirationDate);


                    if (vmPassportExpirationDate != null) {
                        // read vm.passportExpirationDate.getValue()
                        vmPassportExpirationDateGetValue = vmPassportExpirationDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (vm != null) {
                        // read vm.isGulf
                        vmIsGulf = vm.isGulf();
                    }
                    updateLiveDataRegistration(1, vmIsGulf);


                    if (vmIsGulf != null) {
                        // read vm.isGulf.getValue()
                        vmIsGulfGetValue = vmIsGulf.getValue();
                    }


                    // read safe_unbox(vm.isGulf.getValue())
                    vmIsGulfGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGulfGetValue);
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (vm != null) {
                        // read vm.isCitizen
                        vmIsCitizen = vm.isCitizen();
                    }
                    updateLiveDataRegistration(2, vmIsCitizen);


                    if (vmIsCitizen != null) {
                        // read vm.isCitizen.getValue()
                        vmIsCitizenGetValue = vmIsCitizen.getValue();
                    }


                    // read safe_unbox(vm.isCitizen.getValue())
                    vmIsCitizenGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCitizenGetValue);
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (vm != null) {
                        // read vm.residentId
                        vmResidentId = vm.getResidentId();
                    }
                    updateLiveDataRegistration(3, vmResidentId);


                    if (vmResidentId != null) {
                        // read vm.residentId.getValue()
                        vmResidentIdGetValue = vmResidentId.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (vm != null) {
                        // read vm.nationality
                        vmNationality = vm.getNationality();
                    }
                    updateLiveDataRegistration(4, vmNationality);


                    if (vmNationality != null) {
                        // read vm.nationality.getValue()
                        vmNationalityGetValue = vmNationality.getValue();
                    }


                    // The name is read only when a Nationality value exists; otherwise the three
                    // nationality fields receive null.
                    if (vmNationalityGetValue != null) {
                        // read vm.nationality.getValue().name
                        vmNationalityGetValueName = vmNationalityGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (vm != null) {
                        // read vm.dateOfBirth
                        vmDateOfBirth = vm.getDateOfBirth();
                    }
                    updateLiveDataRegistration(5, vmDateOfBirth);


                    if (vmDateOfBirth != null) {
                        // read vm.dateOfBirth.getValue()
                        vmDateOfBirthGetValue1 = vmDateOfBirth.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (vm != null) {
                        // read vm.driverLicenceNumber
                        vmDriverLicenceNumber = vm.getDriverLicenceNumber();
                    }
                    updateLiveDataRegistration(6, vmDriverLicenceNumber);


                    if (vmDriverLicenceNumber != null) {
                        // read vm.driverLicenceNumber.getValue()
                        vmDriverLicenceNumberGetValue = vmDriverLicenceNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (vm != null) {
                        // read vm.isVisitor
                        vmIsVisitor = vm.isVisitor();
                    }
                    updateLiveDataRegistration(7, vmIsVisitor);


                    if (vmIsVisitor != null) {
                        // read vm.isVisitor.getValue()
                        vmIsVisitorGetValue = vmIsVisitor.getValue();
                    }


                    // read safe_unbox(vm.isVisitor.getValue())
                    vmIsVisitorGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisitorGetValue);
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (vm != null) {
                        // read vm.passportNumber
                        vmPassportNumber = vm.getPassportNumber();
                    }
                    updateLiveDataRegistration(8, vmPassportNumber);


                    if (vmPassportNumber != null) {
                        // read vm.passportNumber.getValue()
                        vmPassportNumberGetValue = vmPassportNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (vm != null) {
                        // read vm.nationalIDExpiryDate
                        vmNationalIDExpiryDate = vm.getNationalIDExpiryDate();
                    }
                    updateLiveDataRegistration(9, vmNationalIDExpiryDate);


                    if (vmNationalIDExpiryDate != null) {
                        // read vm.nationalIDExpiryDate.getValue()
                        vmNationalIDExpiryDateGetValue = vmNationalIDExpiryDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (vm != null) {
                        // read vm.cityName
                        vmCityName = vm.getCityName();
                    }
                    updateLiveDataRegistration(10, vmCityName);


                    if (vmCityName != null) {
                        // read vm.cityName.getValue()
                        vmCityNameGetValue = vmCityName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (vm != null) {
                        // read vm.isEnabled
                        vmIsEnabled = vm.isEnabled();
                    }
                    updateLiveDataRegistration(11, vmIsEnabled);


                    if (vmIsEnabled != null) {
                        // read vm.isEnabled.getValue()
                        vmIsEnabledGetValue = vmIsEnabled.getValue();
                    }


                    // read safe_unbox(vm.isEnabled.getValue())
                    vmIsEnabledGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEnabledGetValue);
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (vm != null) {
                        // read vm.nationalId
                        vmNationalId = vm.getNationalId();
                    }
                    updateLiveDataRegistration(12, vmNationalId);


                    if (vmNationalId != null) {
                        // read vm.nationalId.getValue()
                        vmNationalIdGetValue = vmNationalId.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (vm != null) {
                        // read vm.nationalIdVersion
                        vmNationalIdVersion = vm.getNationalIdVersion();
                    }
                    updateLiveDataRegistration(13, vmNationalIdVersion);


                    if (vmNationalIdVersion != null) {
                        // read vm.nationalIdVersion.getValue()
                        vmNationalIdVersionGetValue = vmNationalIdVersion.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (vm != null) {
                        // read vm.driverLicenceExpirationDate
                        vmDriverLicenceExpirationDate = vm.getDriverLicenceExpirationDate();
                    }
                    updateLiveDataRegistration(14, vmDriverLicenceExpirationDate);


                    if (vmDriverLicenceExpirationDate != null) {
                        // read vm.driverLicenceExpirationDate.getValue()
                        vmDriverLicenceExpirationDateGetValue1 = vmDriverLicenceExpirationDate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (vm != null) {
                        // read vm.gulfId
                        vmGulfId = vm.getGulfId();
                    }
                    updateLiveDataRegistration(15, vmGulfId);


                    if (vmGulfId != null) {
                        // read vm.gulfId.getValue()
                        vmGulfIdGetValue = vmGulfId.getValue();
                    }
            }
            // 0xd0000 is 0x10000 (bit 16, isResident) combined with 0x40000 and 0x80000, following
            // the same pattern as the lower masks.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (vm != null) {
                        // read vm.isResident
                        vmIsResident = vm.isResident();
                    }
                    updateLiveDataRegistration(16, vmIsResident);


                    if (vmIsResident != null) {
                        // read vm.isResident.getValue()
                        vmIsResidentGetValue = vmIsResident.getValue();
                    }


                    // read safe_unbox(vm.isResident.getValue())
                    vmIsResidentGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsResidentGetValue);
            }
            // 0xe0000 is 0x20000 (bit 17, borderNumber) combined with 0xc0000.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (vm != null) {
                        // read vm.borderNumber
                        vmBorderNumber = vm.getBorderNumber();
                    }
                    updateLiveDataRegistration(17, vmBorderNumber);


                    if (vmBorderNumber != null) {
                        // read vm.borderNumber.getValue()
                        vmBorderNumberGetValue1 = vmBorderNumber.getValue();
                    }
            }
        }
        // One LiveData feeds several sections: the city name goes to the citizen, Gulf and
        // resident city fields, each given the same old and new value.
        if ((dirtyFlags & 0xc0400L) != 0) {

            DataBinding.setText(this.citizenCityEditText, mOldVmCityNameGetValue, vmCityNameGetValue);
            DataBinding.setText(this.gulfCityEditText, mOldVmCityNameGetValue, vmCityNameGetValue);
            DataBinding.setText(this.residentCityEditText, mOldVmCityNameGetValue, vmCityNameGetValue);
        }
        // Date of birth is shared by four sections, including the visitor one, and all four fields
        // get the same pair of values.
        if ((dirtyFlags & 0xc0020L) != 0) {

            DataBinding.setText(this.citizenDateOfBirthEditText, mOldVmDateOfBirthGetValue, vmDateOfBirthGetValue1);
            DataBinding.setText(this.gulfDateOfBirthEditText, mOldVmDateOfBirthGetValue, vmDateOfBirthGetValue1);
            DataBinding.setText(this.residentDateOfBirthEditText, mOldVmDateOfBirthGetValue, vmDateOfBirthGetValue1);
            DataBinding.setText(this.visitorDateOfBirthEditText, mOldVmDateOfBirthGetValue, vmDateOfBirthGetValue1);
        }
        // The licence expiry date is also shared by all four sections' expiry fields.
        if ((dirtyFlags & 0xc4000L) != 0) {

            DataBinding.setText(this.citizenDriverLicenceExpiryDateEditText, mOldVmDriverLicenceExpirationDateGetValue, vmDriverLicenceExpirationDateGetValue1);
            DataBinding.setText(this.gulfDriverLicenceExpiryDateEditText, mOldVmDriverLicenceExpirationDateGetValue, vmDriverLicenceExpirationDateGetValue1);
            DataBinding.setText(this.residentDriverLicenceExpiryDateEditText, mOldVmDriverLicenceExpirationDateGetValue, vmDriverLicenceExpirationDateGetValue1);
            DataBinding.setText(this.visitorDriverLicenceExpiryDateEditText, mOldVmDriverLicenceExpirationDateGetValue, vmDriverLicenceExpirationDateGetValue1);
        }
        // Visibility of the citizen section follows the unboxed isCitizen flag, which is false
        // when the value is null.
        if ((dirtyFlags & 0xc0004L) != 0) {

            DataBinding.setVisibility(this.citizenLinearLayout, vmIsCitizenGetValueJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            DataBinding.setText(this.citizenshipEditText, mOldVmNationalityName, vmNationalityGetValueName);
            DataBinding.setText(this.gulfNationalityEditText, mOldVmNationalityName, vmNationalityGetValueName);
            DataBinding.setText(this.residentNationalityEditText, mOldVmNationalityName, vmNationalityGetValueName);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // A null isEnabled value is unboxed to false and disables the confirm button.
            this.confirmPhoneButton.setEnabled(vmIsEnabledGetValueJavaLangBooleanTrue);
        }
        // Within this class, bit 19 is set only by invalidateAll and by the initial all-ones
        // flags. Click listeners and the six text watchers are therefore attached once per full
        // invalidation, not on every model change.
        if ((dirtyFlags & 0x80000L) != 0) {

            this.confirmPhoneButton.setOnClickListener(mCallback6);
            // With null before, on and after callbacks, the only thing attached is the
            // InverseBindingListener, which runs on each text change and writes the text back to
            // the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.driverLicenceNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, driverLicenceNumberEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gulfDriverLicenceNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gulfDriverLicenceNumberEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gulfIdEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gulfIdEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nationalIdEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nationalIdEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passportNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passportNumberEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.residentIdEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, residentIdEditTextandroidTextAttrChanged);
            this.residentVersionDecrementButton.setOnClickListener(mCallback4);
            this.residentVersionIncrementButton.setOnClickListener(mCallback5);
            this.versionDecrementButton.setOnClickListener(mCallback2);
            this.versionIncrementButton.setOnClickListener(mCallback3);
        }
        // Both licence number fields show the one vm.driverLicenceNumber value, matching the two
        // inverse listeners that write to it.
        if ((dirtyFlags & 0xc0040L) != 0) {

            DataBinding.setText(this.driverLicenceNumberEditText, mOldVmDriverLicenceNumberGetValue, vmDriverLicenceNumberGetValue);
            DataBinding.setText(this.gulfDriverLicenceNumberEditText, mOldVmDriverLicenceNumberGetValue, vmDriverLicenceNumberGetValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            DataBinding.setText(this.gulfIdEditText, mOldVmGulfIdGetValue, vmGulfIdGetValue);
        }
        // The national id expiry date fills the Gulf, citizen and resident expiry fields.
        if ((dirtyFlags & 0xc0200L) != 0) {

            DataBinding.setText(this.gulfIdExpirationDateEditText, mOldVmNationalIDExpiryDateGetValue, vmNationalIDExpiryDateGetValue);
            DataBinding.setText(this.nationalIdExpirationDateEditText, mOldVmNationalIDExpiryDateGetValue, vmNationalIDExpiryDateGetValue);
            DataBinding.setText(this.residentIdExpirationDateEditText, mOldVmNationalIDExpiryDateGetValue, vmNationalIDExpiryDateGetValue);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            DataBinding.setVisibility(this.gulfLinearLayout, vmIsGulfGetValueJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            DataBinding.setText(this.nationalIdEditText, mOldVmNationalIdGetValue, vmNationalIdGetValue);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            DataBinding.setText(this.passportExpiryDateEditText, mOldVmPassportExpirationDateGetValue, vmPassportExpirationDateGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            DataBinding.setText(this.passportNumberEditText, mOldVmPassportNumberGetValue, vmPassportNumberGetValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            DataBinding.setText(this.residentIdEditText, mOldVmResidentIdGetValue, vmResidentIdGetValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            DataBinding.setVisibility(this.residentLinearLayout, vmIsResidentGetValueJavaLangBooleanTrue);
        }
        // Unlike the edit texts, the version labels use the library TextViewBindingAdapter.setText
        // with no old value, and both show vm.nationalIdVersion.
        if ((dirtyFlags & 0xc2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.residentVersionTextView, vmNationalIdVersionGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionTextView, vmNationalIdVersionGetValue);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            DataBinding.setText(this.visitorBorderNumberEditText, mOldVmBorderNumberGetValue, vmBorderNumberGetValue1);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            DataBinding.setVisibility(this.visitorLinearLayout, vmIsVisitorGetValueJavaLangBooleanTrue);
        }
        // Old values are saved only after every view write and under the same masks, so each
        // setText above received the value from the previous pass that touched that field. A field
        // whose bit was clear keeps its earlier old value.
        if ((dirtyFlags & 0xc0400L) != 0) {

            mOldVmCityNameGetValue = vmCityNameGetValue;
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            mOldVmDateOfBirthGetValue = vmDateOfBirthGetValue1;
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            mOldVmDriverLicenceExpirationDateGetValue = vmDriverLicenceExpirationDateGetValue1;
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            mOldVmNationalityName = vmNationalityGetValueName;
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            mOldVmDriverLicenceNumberGetValue = vmDriverLicenceNumberGetValue;
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            mOldVmGulfIdGetValue = vmGulfIdGetValue;
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            mOldVmNationalIDExpiryDateGetValue = vmNationalIDExpiryDateGetValue;
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            mOldVmNationalIdGetValue = vmNationalIdGetValue;
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            mOldVmPassportExpirationDateGetValue = vmPassportExpirationDateGetValue;
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            mOldVmPassportNumberGetValue = vmPassportNumberGetValue;
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            mOldVmResidentIdGetValue = vmResidentIdGetValue;
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            mOldVmBorderNumberGetValue = vmBorderNumberGetValue1;
        }
            // The included bindings run after this binding's own views are set, each performing
            // its own dirty-flag pass.
            executeBindingsOn(this.mboundView101);
            executeBindingsOn(this.mboundView102);
            executeBindingsOn(this.mboundView211);
            executeBindingsOn(this.mboundView212);
            executeBindingsOn(this.mboundView301);
            executeBindingsOn(this.mboundView302);
            executeBindingsOn(this.mboundView303);
            executeBindingsOn(this.mboundView391);
            executeBindingsOn(this.mboundView392);
            executeBindingsOn(this.mboundView393);
            executeBindingsOn(this.mboundView394);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zentavo.customer.features.register.screens.driverlicense.LicenceViewModel vm = mVm;



        // Dispatches on the source id set in the constructor. Ids 1 and 3, the main and resident
        // decrement buttons, call decrementVersion; ids 2 and 4, the two increment buttons, call
        // incrementVersion; id 5, the confirm button, calls continueSelect. Each case does nothing
        // without a model, and an id outside 1 to 5 matches no case.
        switch(sourceId) {
            // Source 3 is mCallback4 on residentVersionDecrementButton. It calls the same
            // decrementVersion as source 1, so both pairs of buttons act on the model's single
            // version value, which is shown in both labels.
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.decrementVersion();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.incrementVersion();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.incrementVersion();
                }
                break;
            }
            // Source 5 is mCallback6 on confirmPhoneButton, whose enabled state executeBindings
            // sets from vm.isEnabled.
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.continueSelect();
                }
                break;
            }
            // Source 1 is mCallback2 on versionDecrementButton.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.decrementVersion();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.passportExpirationDate
        flag 1 (0x2L): vm.isGulf
        flag 2 (0x4L): vm.isCitizen
        flag 3 (0x8L): vm.residentId
        flag 4 (0x10L): vm.nationality
        flag 5 (0x20L): vm.dateOfBirth
        flag 6 (0x40L): vm.driverLicenceNumber
        flag 7 (0x80L): vm.isVisitor
        flag 8 (0x100L): vm.passportNumber
        flag 9 (0x200L): vm.nationalIDExpiryDate
        flag 10 (0x400L): vm.cityName
        flag 11 (0x800L): vm.isEnabled
        flag 12 (0x1000L): vm.nationalId
        flag 13 (0x2000L): vm.nationalIdVersion
        flag 14 (0x4000L): vm.driverLicenceExpirationDate
        flag 15 (0x8000L): vm.gulfId
        flag 16 (0x10000L): vm.isResident
        flag 17 (0x20000L): vm.borderNumber
        flag 18 (0x40000L): vm
        flag 19 (0x80000L): null
    flag mapping end*/
}
