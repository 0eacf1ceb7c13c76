/*
 * Turns Android layout resource ids and view tags into concrete data-binding objects for 33
 * layouts, and reports to the binding runtime which other mappers to consult. A request arrives
 * with an R.layout id. INTERNAL_LAYOUT_ID_LOOKUP turns that id into a small local code from 1 to
 * 33, and a switch on that code checks the root view's tag string before building the matching
 * binding class. Unknown layouts yield null rather than an error, so the runtime can try the
 * mappers returned by collectDependencies. Two lazily loaded nested tables serve reverse lookups:
 * tag string to layout id, and binding-variable id to its name.
 */
package com.zentavo.customer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.databinding.FragmentLicencesBindingImpl;
import com.zentavo.customer.databinding.FragmentOtpBindingImpl;
import com.zentavo.customer.databinding.FragmentPersonalDetailsBindingImpl;
import com.zentavo.customer.databinding.FragmentProfileBindingImpl;
import com.zentavo.customer.databinding.ItemHandoverParentBranchBindingImpl;
import com.zentavo.customer.databinding.ItemHeaderParentBranchBindingImpl;
import com.zentavo.customer.databinding.ProfileFragmentBasicInfoLayoutBindingImpl;
import com.zentavo.customer.databinding.ProfileFragmentIdentityLayoutBindingImpl;
import com.zentavo.customer.databinding.ProfileFragmentVisitorIdentityLayoutBindingImpl;
import com.zentavo.customer.databinding.ViewLicenceVisitorVisaBindingImpl;
import com.zentavo.customer.databinding.ViewLicenseCitizenDriverLicenceBackBindingImpl;
import com.zentavo.customer.databinding.ViewLicenseCitizenDriverLicenceFrontBindingImpl;
import com.zentavo.customer.databinding.ViewLicenseGulfDriverLicenceBackBindingImpl;
import com.zentavo.customer.databinding.ViewLicenseGulfDriverLicenceFrontBindingImpl;
import com.zentavo.customer.databinding.ViewLicenseResidentDriverLicenceBackBindingImpl;
import com.zentavo.customer.databinding.ViewLicenseResidentDriverLicenceFrontBindingImpl;
import com.zentavo.customer.databinding.ViewLicenseVisitorDriverLicenceBackBindingImpl;
import com.zentavo.customer.databinding.ViewLicenseVisitorDriverLicenceFrontBindingImpl;
import com.zentavo.customer.databinding.ViewLicenseVisitorPassportBindingImpl;
import com.zentavo.customer.databinding.ViewProfileCitizenDriverLicenceBackBindingImpl;
import com.zentavo.customer.databinding.ViewProfileCitizenDriverLicenceFrontBindingImpl;
import com.zentavo.customer.databinding.ViewProfileGulfDriverLicenceBackBindingImpl;
import com.zentavo.customer.databinding.ViewProfileGulfDriverLicenceFrontBindingImpl;
import com.zentavo.customer.databinding.ViewProfileGulfNationalIdBindingImpl;
import com.zentavo.customer.databinding.ViewProfileResidentDriverLicenceBackBindingImpl;
import com.zentavo.customer.databinding.ViewProfileResidentDriverLicenceFrontBindingImpl;
import com.zentavo.customer.databinding.ViewProfileVisitorDriverLicenceBackBindingImpl;
import com.zentavo.customer.databinding.ViewProfileVisitorDriverLicenceFrontBindingImpl;
import com.zentavo.customer.databinding.ViewProfileVisitorPassportBindingImpl;
import com.zentavo.customer.databinding.ViewProfileVisitorVisaBindingImpl;
import com.zentavo.customer.databinding.YakeenAccountVerificationFragmentBindingImpl;
import com.zentavo.customer.databinding.YakeenDataConfirmationDialogFragmentBindingImpl;
import com.zentavo.customer.databinding.YakeenDocumentsUploadFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers bindings with the data-binding runtime by overriding the DataBinderMapper hooks. All
 * state is static and written only in static initialisers, so every instance answers identically
 * and instances can be created freely, as collectDependencies does for other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * dispatch methods treat 0 as "not one of this module's layouts"; a code of 0 here would make
   * that layout unreachable.
   */
  private static final int LAYOUT_FRAGMENTLICENCES = 1;

  private static final int LAYOUT_FRAGMENTOTP = 2;

  private static final int LAYOUT_FRAGMENTPERSONALDETAILS = 3;

  private static final int LAYOUT_FRAGMENTPROFILE = 4;

  private static final int LAYOUT_ITEMHANDOVERPARENTBRANCH = 5;

  private static final int LAYOUT_ITEMHEADERPARENTBRANCH = 6;

  private static final int LAYOUT_PROFILEFRAGMENTBASICINFOLAYOUT = 7;

  private static final int LAYOUT_PROFILEFRAGMENTIDENTITYLAYOUT = 8;

  private static final int LAYOUT_PROFILEFRAGMENTVISITORIDENTITYLAYOUT = 9;

  /**
   * Codes 10 through 30 form the block whose binding classes are built from an array of root
   * views, both in the single-view dispatcher (which wraps its one view) and in the array
   * dispatcher (which handles only these codes).
   */
  private static final int LAYOUT_VIEWLICENCEVISITORVISA = 10;

  private static final int LAYOUT_VIEWLICENSECITIZENDRIVERLICENCEBACK = 11;

  private static final int LAYOUT_VIEWLICENSECITIZENDRIVERLICENCEFRONT = 12;

  private static final int LAYOUT_VIEWLICENSEGULFDRIVERLICENCEBACK = 13;

  private static final int LAYOUT_VIEWLICENSEGULFDRIVERLICENCEFRONT = 14;

  private static final int LAYOUT_VIEWLICENSERESIDENTDRIVERLICENCEBACK = 15;

  private static final int LAYOUT_VIEWLICENSERESIDENTDRIVERLICENCEFRONT = 16;

  private static final int LAYOUT_VIEWLICENSEVISITORDRIVERLICENCEBACK = 17;

  private static final int LAYOUT_VIEWLICENSEVISITORDRIVERLICENCEFRONT = 18;

  private static final int LAYOUT_VIEWLICENSEVISITORPASSPORT = 19;

  private static final int LAYOUT_VIEWPROFILECITIZENDRIVERLICENCEBACK = 20;

  private static final int LAYOUT_VIEWPROFILECITIZENDRIVERLICENCEFRONT = 21;

  private static final int LAYOUT_VIEWPROFILEGULFDRIVERLICENCEBACK = 22;

  private static final int LAYOUT_VIEWPROFILEGULFDRIVERLICENCEFRONT = 23;

  private static final int LAYOUT_VIEWPROFILEGULFNATIONALID = 24;

  private static final int LAYOUT_VIEWPROFILERESIDENTDRIVERLICENCEBACK = 25;

  private static final int LAYOUT_VIEWPROFILERESIDENTDRIVERLICENCEFRONT = 26;

  private static final int LAYOUT_VIEWPROFILEVISITORDRIVERLICENCEBACK = 27;

  private static final int LAYOUT_VIEWPROFILEVISITORDRIVERLICENCEFRONT = 28;

  private static final int LAYOUT_VIEWPROFILEVISITORPASSPORT = 29;

  private static final int LAYOUT_VIEWPROFILEVISITORVISA = 30;

  /**
   * Codes 31 to 33 return to the single-view constructor form, so the array dispatcher has no case
   * for them and returns null if asked.
   */
  private static final int LAYOUT_YAKEENACCOUNTVERIFICATIONFRAGMENT = 31;

  private static final int LAYOUT_YAKEENDATACONFIRMATIONDIALOGFRAGMENT = 32;

  /**
   * 33 is the highest code and also the number of entries in both lookup tables; a new layout
   * needs a new code here, a put in the static block, a case in each relevant switch and an entry
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_YAKEENDOCUMENTSUPLOADFRAGMENT = 33;

  /**
   * Maps the app's R.layout resource ids to the local codes above; sized for exactly the 33
   * entries put into it so it does not grow during class initialisation. Lookups of absent keys
   * give 0, which both dispatchers rely on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each put pairs a resource id with its local code; if two layouts ever shared a resource id,
    // the later put would silently overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_licences, LAYOUT_FRAGMENTLICENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_details, LAYOUT_FRAGMENTPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_handover_parent_branch, LAYOUT_ITEMHANDOVERPARENTBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_parent_branch, LAYOUT_ITEMHEADERPARENTBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment_basic_info_layout, LAYOUT_PROFILEFRAGMENTBASICINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment_identity_layout, LAYOUT_PROFILEFRAGMENTIDENTITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment_visitor_identity_layout, LAYOUT_PROFILEFRAGMENTVISITORIDENTITYLAYOUT);
    // From here through view_profile_visitor_visa, the entries are the array-constructor layouts,
    // matching codes 10 to 30.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_licence_visitor_visa, LAYOUT_VIEWLICENCEVISITORVISA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_license_citizen_driver_licence_back, LAYOUT_VIEWLICENSECITIZENDRIVERLICENCEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_license_citizen_driver_licence_front, LAYOUT_VIEWLICENSECITIZENDRIVERLICENCEFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_license_gulf_driver_licence_back, LAYOUT_VIEWLICENSEGULFDRIVERLICENCEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_license_gulf_driver_licence_front, LAYOUT_VIEWLICENSEGULFDRIVERLICENCEFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_license_resident_driver_licence_back, LAYOUT_VIEWLICENSERESIDENTDRIVERLICENCEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_license_resident_driver_licence_front, LAYOUT_VIEWLICENSERESIDENTDRIVERLICENCEFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_license_visitor_driver_licence_back, LAYOUT_VIEWLICENSEVISITORDRIVERLICENCEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_license_visitor_driver_licence_front, LAYOUT_VIEWLICENSEVISITORDRIVERLICENCEFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_license_visitor_passport, LAYOUT_VIEWLICENSEVISITORPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_citizen_driver_licence_back, LAYOUT_VIEWPROFILECITIZENDRIVERLICENCEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_citizen_driver_licence_front, LAYOUT_VIEWPROFILECITIZENDRIVERLICENCEFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_gulf_driver_licence_back, LAYOUT_VIEWPROFILEGULFDRIVERLICENCEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_gulf_driver_licence_front, LAYOUT_VIEWPROFILEGULFDRIVERLICENCEFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_gulf_national_id, LAYOUT_VIEWPROFILEGULFNATIONALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_resident_driver_licence_back, LAYOUT_VIEWPROFILERESIDENTDRIVERLICENCEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_resident_driver_licence_front, LAYOUT_VIEWPROFILERESIDENTDRIVERLICENCEFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_visitor_driver_licence_back, LAYOUT_VIEWPROFILEVISITORDRIVERLICENCEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_visitor_driver_licence_front, LAYOUT_VIEWPROFILEVISITORDRIVERLICENCEFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_visitor_passport, LAYOUT_VIEWPROFILEVISITORPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_visitor_visa, LAYOUT_VIEWPROFILEVISITORVISA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yakeen_account_verification_fragment, LAYOUT_YAKEENACCOUNTVERIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yakeen_data_confirmation_dialog_fragment, LAYOUT_YAKEENDATACONFIRMATIONDIALOGFRAGMENT);
    // Last of the 33 entries; any layout id not put here maps to 0 and is ignored by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yakeen_documents_upload_fragment, LAYOUT_YAKEENDOCUMENTSUPLOADFRAGMENT);
  }

  /**
   * Builds a binding for a single inflated root view. The result is null when the layout is not
   * one of this module's 33; an exception is thrown when the layout is known but the view carries
   * no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.fragment_otp this yields 2; for a layout from another module it yields
    // 0, skipping straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive codes only; 0 is the SparseIntArray miss value, and no negative code is ever
    // stored.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as a hard error rather than a null result,
      // since returning null would let another mapper try a layout it cannot handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls out of a matched
      // case; only an unmatched code reaches the final return.
      switch(localizedLayoutId) {
        // Each case compares the expected tag string with the actual tag using the literal's
        // equals, so a non-String tag compares unequal and is reported through the exception
        // rather than a ClassCastException.
        case  LAYOUT_FRAGMENTLICENCES: {
          if ("layout/fragment_licences_0".equals(tag)) {
            // Single-view layouts pass the root view straight to the binding constructor.
            return new FragmentLicencesBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch can be traced to the view that
          // was passed in.
          throw new IllegalArgumentException("The tag for fragment_licences is invalid. Received: " + tag);
        }
        // Traced: layoutId R.layout.fragment_otp maps to code 2, the tag "layout/fragment_otp_0"
        // matches, and a FragmentOtpBindingImpl is returned; any other tag string throws below.
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALDETAILS: {
          if ("layout/fragment_personal_details_0".equals(tag)) {
            return new FragmentPersonalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // The two item layouts follow the same single-view pattern; they are dispatched no
        // differently from the fragment layouts.
        case  LAYOUT_ITEMHANDOVERPARENTBRANCH: {
          if ("layout/item_handover_parent_branch_0".equals(tag)) {
            return new ItemHandoverParentBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_handover_parent_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERPARENTBRANCH: {
          if ("layout/item_header_parent_branch_0".equals(tag)) {
            return new ItemHeaderParentBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_parent_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTBASICINFOLAYOUT: {
          if ("layout/profile_fragment_basic_info_layout_0".equals(tag)) {
            return new ProfileFragmentBasicInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_basic_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTIDENTITYLAYOUT: {
          if ("layout/profile_fragment_identity_layout_0".equals(tag)) {
            return new ProfileFragmentIdentityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_identity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEFRAGMENTVISITORIDENTITYLAYOUT: {
          if ("layout/profile_fragment_visitor_identity_layout_0".equals(tag)) {
            return new ProfileFragmentVisitorIdentityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_fragment_visitor_identity_layout is invalid. Received: " + tag);
        }
        // First of the array-constructor layouts: the single root view is wrapped in a one-element
        // array because these binding classes are constructed from an array of views.
        case  LAYOUT_VIEWLICENCEVISITORVISA: {
          if ("layout/view_licence_visitor_visa_0".equals(tag)) {
            // A fresh one-element array is built on every call, so the binding never shares the
            // array with the caller.
            return new ViewLicenceVisitorVisaBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_licence_visitor_visa is invalid. Received: " + tag);
        }
        // Front and back variants are distinct layouts with their own codes and tags; the tag must
        // name the exact variant or the call throws.
        case  LAYOUT_VIEWLICENSECITIZENDRIVERLICENCEBACK: {
          if ("layout/view_license_citizen_driver_licence_back_0".equals(tag)) {
            return new ViewLicenseCitizenDriverLicenceBackBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_license_citizen_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSECITIZENDRIVERLICENCEFRONT: {
          if ("layout/view_license_citizen_driver_licence_front_0".equals(tag)) {
            return new ViewLicenseCitizenDriverLicenceFrontBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_license_citizen_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSEGULFDRIVERLICENCEBACK: {
          if ("layout/view_license_gulf_driver_licence_back_0".equals(tag)) {
            return new ViewLicenseGulfDriverLicenceBackBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_license_gulf_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSEGULFDRIVERLICENCEFRONT: {
          if ("layout/view_license_gulf_driver_licence_front_0".equals(tag)) {
            return new ViewLicenseGulfDriverLicenceFrontBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_license_gulf_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSERESIDENTDRIVERLICENCEBACK: {
          if ("layout/view_license_resident_driver_licence_back_0".equals(tag)) {
            return new ViewLicenseResidentDriverLicenceBackBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_license_resident_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSERESIDENTDRIVERLICENCEFRONT: {
          if ("layout/view_license_resident_driver_licence_front_0".equals(tag)) {
            return new ViewLicenseResidentDriverLicenceFrontBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_license_resident_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSEVISITORDRIVERLICENCEBACK: {
          if ("layout/view_license_visitor_driver_licence_back_0".equals(tag)) {
            return new ViewLicenseVisitorDriverLicenceBackBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_license_visitor_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSEVISITORDRIVERLICENCEFRONT: {
          if ("layout/view_license_visitor_driver_licence_front_0".equals(tag)) {
            return new ViewLicenseVisitorDriverLicenceFrontBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_license_visitor_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSEVISITORPASSPORT: {
          if ("layout/view_license_visitor_passport_0".equals(tag)) {
            return new ViewLicenseVisitorPassportBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_license_visitor_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILECITIZENDRIVERLICENCEBACK: {
          if ("layout/view_profile_citizen_driver_licence_back_0".equals(tag)) {
            return new ViewProfileCitizenDriverLicenceBackBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_profile_citizen_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILECITIZENDRIVERLICENCEFRONT: {
          if ("layout/view_profile_citizen_driver_licence_front_0".equals(tag)) {
            return new ViewProfileCitizenDriverLicenceFrontBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_profile_citizen_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEGULFDRIVERLICENCEBACK: {
          if ("layout/view_profile_gulf_driver_licence_back_0".equals(tag)) {
            return new ViewProfileGulfDriverLicenceBackBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_profile_gulf_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEGULFDRIVERLICENCEFRONT: {
          if ("layout/view_profile_gulf_driver_licence_front_0".equals(tag)) {
            return new ViewProfileGulfDriverLicenceFrontBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_profile_gulf_driver_licence_front is invalid. Received: " + tag);
        }
        // The national-id layout uses the array form like the other profile document views around
        // it.
        case  LAYOUT_VIEWPROFILEGULFNATIONALID: {
          if ("layout/view_profile_gulf_national_id_0".equals(tag)) {
            return new ViewProfileGulfNationalIdBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_profile_gulf_national_id is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILERESIDENTDRIVERLICENCEBACK: {
          if ("layout/view_profile_resident_driver_licence_back_0".equals(tag)) {
            return new ViewProfileResidentDriverLicenceBackBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_profile_resident_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILERESIDENTDRIVERLICENCEFRONT: {
          if ("layout/view_profile_resident_driver_licence_front_0".equals(tag)) {
            return new ViewProfileResidentDriverLicenceFrontBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_profile_resident_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEVISITORDRIVERLICENCEBACK: {
          if ("layout/view_profile_visitor_driver_licence_back_0".equals(tag)) {
            return new ViewProfileVisitorDriverLicenceBackBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_profile_visitor_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEVISITORDRIVERLICENCEFRONT: {
          if ("layout/view_profile_visitor_driver_licence_front_0".equals(tag)) {
            return new ViewProfileVisitorDriverLicenceFrontBindingImpl(component, new View[]{view});
          }
          // Tag names differ only in the document type and side, so a view inflated from the front
          // layout but passed with the back layout id is rejected here.
          throw new IllegalArgumentException("The tag for view_profile_visitor_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEVISITORPASSPORT: {
          if ("layout/view_profile_visitor_passport_0".equals(tag)) {
            return new ViewProfileVisitorPassportBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_profile_visitor_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEVISITORVISA: {
          if ("layout/view_profile_visitor_visa_0".equals(tag)) {
            return new ViewProfileVisitorVisaBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_profile_visitor_visa is invalid. Received: " + tag);
        }
        // From this case on, the layouts take a single view again, matching codes 31 to 33.
        case  LAYOUT_YAKEENACCOUNTVERIFICATIONFRAGMENT: {
          if ("layout/yakeen_account_verification_fragment_0".equals(tag)) {
            return new YakeenAccountVerificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yakeen_account_verification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YAKEENDATACONFIRMATIONDIALOGFRAGMENT: {
          if ("layout/yakeen_data_confirmation_dialog_fragment_0".equals(tag)) {
            return new YakeenDataConfirmationDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yakeen_data_confirmation_dialog_fragment is invalid. Received: " + tag);
        }
        // Last case; a local code outside 1 to 33 cannot occur because only those values are
        // stored in the lookup.
        case  LAYOUT_YAKEENDOCUMENTSUPLOADFRAGMENT: {
          if ("layout/yakeen_documents_upload_fragment_0".equals(tag)) {
            return new YakeenDocumentsUploadFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yakeen_documents_upload_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null signals the
    // runtime to ask the dependency mappers instead.
    return null;
  }

  /**
   * Builds a binding from several root views inflated for one layout. Only the 21
   * array-constructor layouts (codes 10 to 30) are handled; the other known layouts fall through
   * the switch and produce null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-code translation as the single-view method, with 0 meaning this
    // module does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are passed to the
      // binding without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same hard failure as the single-view path when the first root carries no tag.
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.fragment_otp maps to code 2, which has no case in this switch,
      // so the call ends at the final null return without checking the tag value.
      switch(localizedLayoutId) {
        // Each case mirrors its single-view counterpart, with the same expected tag and error
        // message.
        case  LAYOUT_VIEWLICENCEVISITORVISA: {
          if ("layout/view_licence_visitor_visa_0".equals(tag)) {
            // The caller's array is passed through unchanged, so its length and order are whatever
            // the caller supplied.
            return new ViewLicenceVisitorVisaBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_licence_visitor_visa is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSECITIZENDRIVERLICENCEBACK: {
          if ("layout/view_license_citizen_driver_licence_back_0".equals(tag)) {
            return new ViewLicenseCitizenDriverLicenceBackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_license_citizen_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSECITIZENDRIVERLICENCEFRONT: {
          if ("layout/view_license_citizen_driver_licence_front_0".equals(tag)) {
            return new ViewLicenseCitizenDriverLicenceFrontBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_license_citizen_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSEGULFDRIVERLICENCEBACK: {
          if ("layout/view_license_gulf_driver_licence_back_0".equals(tag)) {
            return new ViewLicenseGulfDriverLicenceBackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_license_gulf_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSEGULFDRIVERLICENCEFRONT: {
          if ("layout/view_license_gulf_driver_licence_front_0".equals(tag)) {
            return new ViewLicenseGulfDriverLicenceFrontBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_license_gulf_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSERESIDENTDRIVERLICENCEBACK: {
          if ("layout/view_license_resident_driver_licence_back_0".equals(tag)) {
            return new ViewLicenseResidentDriverLicenceBackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_license_resident_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSERESIDENTDRIVERLICENCEFRONT: {
          if ("layout/view_license_resident_driver_licence_front_0".equals(tag)) {
            return new ViewLicenseResidentDriverLicenceFrontBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_license_resident_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSEVISITORDRIVERLICENCEBACK: {
          if ("layout/view_license_visitor_driver_licence_back_0".equals(tag)) {
            return new ViewLicenseVisitorDriverLicenceBackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_license_visitor_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSEVISITORDRIVERLICENCEFRONT: {
          if ("layout/view_license_visitor_driver_licence_front_0".equals(tag)) {
            return new ViewLicenseVisitorDriverLicenceFrontBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_license_visitor_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLICENSEVISITORPASSPORT: {
          if ("layout/view_license_visitor_passport_0".equals(tag)) {
            return new ViewLicenseVisitorPassportBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_license_visitor_passport is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILECITIZENDRIVERLICENCEBACK: {
          if ("layout/view_profile_citizen_driver_licence_back_0".equals(tag)) {
            return new ViewProfileCitizenDriverLicenceBackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_citizen_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILECITIZENDRIVERLICENCEFRONT: {
          if ("layout/view_profile_citizen_driver_licence_front_0".equals(tag)) {
            return new ViewProfileCitizenDriverLicenceFrontBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_citizen_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEGULFDRIVERLICENCEBACK: {
          if ("layout/view_profile_gulf_driver_licence_back_0".equals(tag)) {
            return new ViewProfileGulfDriverLicenceBackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_gulf_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEGULFDRIVERLICENCEFRONT: {
          if ("layout/view_profile_gulf_driver_licence_front_0".equals(tag)) {
            return new ViewProfileGulfDriverLicenceFrontBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_gulf_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEGULFNATIONALID: {
          if ("layout/view_profile_gulf_national_id_0".equals(tag)) {
            return new ViewProfileGulfNationalIdBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_gulf_national_id is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILERESIDENTDRIVERLICENCEBACK: {
          if ("layout/view_profile_resident_driver_licence_back_0".equals(tag)) {
            return new ViewProfileResidentDriverLicenceBackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_resident_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILERESIDENTDRIVERLICENCEFRONT: {
          if ("layout/view_profile_resident_driver_licence_front_0".equals(tag)) {
            return new ViewProfileResidentDriverLicenceFrontBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_resident_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEVISITORDRIVERLICENCEBACK: {
          if ("layout/view_profile_visitor_driver_licence_back_0".equals(tag)) {
            return new ViewProfileVisitorDriverLicenceBackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_visitor_driver_licence_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEVISITORDRIVERLICENCEFRONT: {
          if ("layout/view_profile_visitor_driver_licence_front_0".equals(tag)) {
            return new ViewProfileVisitorDriverLicenceFrontBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_visitor_driver_licence_front is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROFILEVISITORPASSPORT: {
          if ("layout/view_profile_visitor_passport_0".equals(tag)) {
            return new ViewProfileVisitorPassportBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_visitor_passport is invalid. Received: " + tag);
        }
        // Highest code handled here; codes 31 to 33 are absent from this switch.
        case  LAYOUT_VIEWPROFILEVISITORVISA: {
          if ("layout/view_profile_visitor_visa_0".equals(tag)) {
            return new ViewProfileVisitorVisaBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_profile_visitor_visa is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts from other modules and for this module's single-view layouts alike.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_otp_0" to the layout resource id.
   * Returns 0 for a null tag or a tag not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map lookup, so a null tag never triggers loading of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initialiser, which
    // fills the 33 entries.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get; mapping it to 0 avoids the NullPointerException
    // that unboxing null would cause.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for its numeric id, or null for an id this module does
   * not define, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Traced: 1 gives "viewModel", 2 gives "vm", and 0 gives "_all"; 3 or any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from libraries this module depends on, so the runtime can consult them for
   * layouts and variable ids this class does not own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below; a new list with new instances is returned
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper from the data-binding library is included alongside the three
    // library-module mappers that follow.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calridex.base.DataBinderMapperImpl());
    result.add(new com.calridex.uikit.DataBinderMapperImpl());
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds variable-id names in a nested class so the table is built only when convertBrIdToString
   * first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the three entries set in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is mapped to the name "_all".
      sKeys.put(0, "_all");
      // Ids 1 and 2 both name view-model variables; they are separate ids, so each is looked up
      // independently.
      sKeys.put(1, "viewModel");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Holds the tag-to-layout table in a nested class so its 33 entries are built only when
   * getLayoutId first needs one.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 33 rounds up to a 64-bucket table with a resize threshold of 48 at
     * the default load factor, so all 33 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Keys are the same tag strings the dispatch methods compare against, so getLayoutId and
      // getDataBinder stay consistent only while both lists are edited together.
      sKeys.put("layout/fragment_licences_0", com.zentavo.customer.R.layout.fragment_licences);
      sKeys.put("layout/fragment_otp_0", com.zentavo.customer.R.layout.fragment_otp);
      sKeys.put("layout/fragment_personal_details_0", com.zentavo.customer.R.layout.fragment_personal_details);
      sKeys.put("layout/fragment_profile_0", com.zentavo.customer.R.layout.fragment_profile);
      sKeys.put("layout/item_handover_parent_branch_0", com.zentavo.customer.R.layout.item_handover_parent_branch);
      sKeys.put("layout/item_header_parent_branch_0", com.zentavo.customer.R.layout.item_header_parent_branch);
      sKeys.put("layout/profile_fragment_basic_info_layout_0", com.zentavo.customer.R.layout.profile_fragment_basic_info_layout);
      sKeys.put("layout/profile_fragment_identity_layout_0", com.zentavo.customer.R.layout.profile_fragment_identity_layout);
      sKeys.put("layout/profile_fragment_visitor_identity_layout_0", com.zentavo.customer.R.layout.profile_fragment_visitor_identity_layout);
      sKeys.put("layout/view_licence_visitor_visa_0", com.zentavo.customer.R.layout.view_licence_visitor_visa);
      sKeys.put("layout/view_license_citizen_driver_licence_back_0", com.zentavo.customer.R.layout.view_license_citizen_driver_licence_back);
      sKeys.put("layout/view_license_citizen_driver_licence_front_0", com.zentavo.customer.R.layout.view_license_citizen_driver_licence_front);
      sKeys.put("layout/view_license_gulf_driver_licence_back_0", com.zentavo.customer.R.layout.view_license_gulf_driver_licence_back);
      sKeys.put("layout/view_license_gulf_driver_licence_front_0", com.zentavo.customer.R.layout.view_license_gulf_driver_licence_front);
      sKeys.put("layout/view_license_resident_driver_licence_back_0", com.zentavo.customer.R.layout.view_license_resident_driver_licence_back);
      sKeys.put("layout/view_license_resident_driver_licence_front_0", com.zentavo.customer.R.layout.view_license_resident_driver_licence_front);
      sKeys.put("layout/view_license_visitor_driver_licence_back_0", com.zentavo.customer.R.layout.view_license_visitor_driver_licence_back);
      sKeys.put("layout/view_license_visitor_driver_licence_front_0", com.zentavo.customer.R.layout.view_license_visitor_driver_licence_front);
      sKeys.put("layout/view_license_visitor_passport_0", com.zentavo.customer.R.layout.view_license_visitor_passport);
      sKeys.put("layout/view_profile_citizen_driver_licence_back_0", com.zentavo.customer.R.layout.view_profile_citizen_driver_licence_back);
      sKeys.put("layout/view_profile_citizen_driver_licence_front_0", com.zentavo.customer.R.layout.view_profile_citizen_driver_licence_front);
      sKeys.put("layout/view_profile_gulf_driver_licence_back_0", com.zentavo.customer.R.layout.view_profile_gulf_driver_licence_back);
      sKeys.put("layout/view_profile_gulf_driver_licence_front_0", com.zentavo.customer.R.layout.view_profile_gulf_driver_licence_front);
      sKeys.put("layout/view_profile_gulf_national_id_0", com.zentavo.customer.R.layout.view_profile_gulf_national_id);
      sKeys.put("layout/view_profile_resident_driver_licence_back_0", com.zentavo.customer.R.layout.view_profile_resident_driver_licence_back);
      sKeys.put("layout/view_profile_resident_driver_licence_front_0", com.zentavo.customer.R.layout.view_profile_resident_driver_licence_front);
      sKeys.put("layout/view_profile_visitor_driver_licence_back_0", com.zentavo.customer.R.layout.view_profile_visitor_driver_licence_back);
      sKeys.put("layout/view_profile_visitor_driver_licence_front_0", com.zentavo.customer.R.layout.view_profile_visitor_driver_licence_front);
      sKeys.put("layout/view_profile_visitor_passport_0", com.zentavo.customer.R.layout.view_profile_visitor_passport);
      sKeys.put("layout/view_profile_visitor_visa_0", com.zentavo.customer.R.layout.view_profile_visitor_visa);
      sKeys.put("layout/yakeen_account_verification_fragment_0", com.zentavo.customer.R.layout.yakeen_account_verification_fragment);
      sKeys.put("layout/yakeen_data_confirmation_dialog_fragment_0", com.zentavo.customer.R.layout.yakeen_data_confirmation_dialog_fragment);
      // Last of the 33 entries; any tag not listed maps to 0 in getLayoutId.
      sKeys.put("layout/yakeen_documents_upload_fragment_0", com.zentavo.customer.R.layout.yakeen_documents_upload_fragment);
    }
  }
}
