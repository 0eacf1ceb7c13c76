/*
 * Writes one Boolean to the mediator whenever any watched source changes. The common fields are
 * checked first, then the validator for the selected status, then the error flags. The argument is
 * ignored and every value is read back from the view model, so the result depends only on its
 * state when the call runs.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

// Recomputes whether the profile form can be submitted for the selected citizenship status.
internal class FormValidityObserver constructor(
  private val mediatorLiveData: MediatorLiveData<Boolean>,
  private val model: ProfileViewModel
) : Observer<Any> {
  override fun onChanged(it: Any) {
    // flag becomes true only when the date of birth passes the common check and the phone, both
    // names, email and gender key are all non-empty; a null value counts as empty.
    var flag = false
    var canSubmit = false
    val isCommonDataValid = model.isCommonDataValid(model.dateOfBirth.value)
    if (isCommonDataValid) {
      if (!model.phone.value.isNullOrEmpty() &&
          !model.firstName.value.isNullOrEmpty() &&
          !model.lastName.value.isNullOrEmpty() &&
          !model.email.value.isNullOrEmpty() &&
          !model.gender.value?.key.isNullOrEmpty()
      ) {
        flag = true
      }
    }
    val canSubmitCommon = flag

    // A null status, or any key other than these four, leaves canSubmit false.
    when (model.statusSelected.value?.data?.key) {
      "citizen" -> {
        // The error flags are compared with false, so a flag that is still null blocks submission
        // just as true does.
        canSubmit = canSubmitCommon &&
            model.isCitizenDataValid(
                model.cityId.value,
                model.nationalIdVersion.value,
                model.nationalIDExpiryDate.value,
            ) &&
            (model.showDriverLicenceImageErrorMessage.value == false &&
                model.showDriverLicenceEditTextErrorMessage.value == false &&
                model.showNationalIdEditTextErrorMessage.value == false)
      }

      "gulf_citizen" -> {
        canSubmit = canSubmitCommon &&
            model.isGulfDataValid(
                model.cityId.value,
                model.nationality.value,
                model.driverLicenceNumber.value,
                model.nationalIDExpiryDate.value,
            ) &&
            (model.showDriverLicenceImageErrorMessage.value == false &&
                model.showDriverLicenceEditTextErrorMessage.value == false &&
                model.showNationalIdEditTextErrorMessage.value == false)
      }

      "resident" -> {
        canSubmit = canSubmitCommon &&
            model.isResidentDataValid(
                model.cityId.value,
                model.nationality.value,
                model.nationalIdVersion.value,
                model.nationalIDExpiryDate.value,
            ) &&
            (model.showDriverLicenceImageErrorMessage.value == false &&
                model.showDriverLicenceEditTextErrorMessage.value == false &&
                model.showNationalIdEditTextErrorMessage.value == false)
      }

      "visitor" -> {
        // Visitors pass no city or ID arguments, and the passport error flags replace the national
        // ID flag.
        canSubmit = canSubmitCommon &&
            model.isVisitorDataValid() &&
            (model.showDriverLicenceImageErrorMessage.value == false &&
                model.showDriverLicenceEditTextErrorMessage.value == false &&
                model.showPassportImageErrorMessage.value == false &&
                model.showPassportEditTextErrorMessage.value == false)
      }

      else -> {}
    }

    // setValue must run on the main thread, and it notifies observers even when the Boolean has
    // not changed.
    this.mediatorLiveData.value = canSubmit
  }
}
