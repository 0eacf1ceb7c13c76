/*
 * Visitor driver-licence registration logic, written as an interface whose default methods act on
 * LiveData fields and a BaseViewModel that the implementing class supplies. The upload methods run
 * UploadImageUseCase inside viewModel.wrapBlockingOperation and write the returned imageUser value
 * back into the matching field. saveVisitorData reads those fields and sends them with
 * SendVisitorLicenceProfileUseCase, passing the resulting user to handleSuccess. Callers check
 * isVisitorDataValid before saving, because saveVisitorData assumes the required fields are set.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.zentavo.customer.R
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.register.module.usecases.SendVisitorLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.UploadImageUseCase

interface VisitorViewModel {
    val viewModel: BaseViewModel
    val driverLicenceNumber: MutableLiveData<String?>
    val borderNumber: MutableLiveData<String?>
    val passportFrontImage: MutableLiveData<String?>
    /**
     * Nullable field: when it is null, a visa upload still runs but its result is dropped, and the
     * profile is saved with a null visa image.
     */
    val visaImage: MutableLiveData<String?>?
    val passportExpirationDate: MutableLiveData<String?>
    val passportNumber: MutableLiveData<String?>
    /**
     * Set back to false only after a successful passport front upload, and never set to true here.
     */
    val showPassportImageErrorMessage: MutableLiveData<Boolean>
    val uploadImageUseCase: UploadImageUseCase
    val sendVisitorLicenceProfileUseCase: SendVisitorLicenceProfileUseCase

    /**
     * Called from saveVisitorData's onSuccess; the returned Boolean is not used there.
     */
    fun handleSuccess(user: User): Boolean
    /**
     * For example, licence "A1", an expiry date, a front image, an empty passport number and
     * border number "B2" gives true. The same data with both passport and border numbers empty
     * gives false.
     */
    fun isVisitorDataValid(): Boolean {
        // either the passport number or the border number is enough
        return !driverLicenceNumber.value.isNullOrEmpty() &&
                !passportExpirationDate.value.isNullOrEmpty() &&
                !passportFrontImage.value.isNullOrEmpty() &&
                (!passportNumber.value.isNullOrEmpty() ||
                        !borderNumber.value.isNullOrEmpty())
    }

    /**
     * The selfieImage argument is uploaded under TOPIC_PROFILE_PASSPORT and the result replaces
     * passportFrontImage.
     */
    fun uploadPassportFrontImage(selfieImage: String) {
        viewModel.wrapBlockingOperation {
            viewModel.handleResult(
                uploadImageUseCase(
                    selfieImage,
                    TOPIC_PROFILE_PASSPORT
                ),
                onSuccess = {
                    passportFrontImage.value = it.data.imageUser
                    showPassportImageErrorMessage.value = false
                },
            )
        }
    }

    /**
     * Uploads under TOPIC_VISA_IMAGE; the upload is still sent when visaImage is null.
     */
    fun uploadVisaImage(selfieImage: String) {
        viewModel.wrapBlockingOperation {
            viewModel.handleResult(
                uploadImageUseCase(selfieImage, TOPIC_VISA_IMAGE),
                onSuccess = {
                    visaImage?.value = it.data.imageUser
                },
            )
        }
    }

    /**
     * Every value read with !! below must already be set when this runs, or a NullPointerException
     * is thrown inside the blocking operation; passportNumber and borderNumber are sent empty when
     * unset, as isVisitorDataValid only requires one of them.
     */
    fun saveVisitorData(
        nationality: Nationality?,
        birthDate: String,
        driverLicenceExpirationDate: String,
        driverLicenceImage: String,
        driverLicenceSelfieFrontImage: String,
    ) {
        viewModel.wrapBlockingOperation {
            viewModel.handleResult(
                sendVisitorLicenceProfileUseCase(
                    status = STATUS_VALUE_VISITOR,
                    passportNumber = passportNumber.value.orEmpty(),
                    borderNumber = borderNumber.value.orEmpty(),
                    passportExpireAt = passportExpirationDate.value!!,
                    driverLicense = driverLicenceNumber.value!!,
                    passportFrontImage = passportFrontImage.value!!,
                    visaImage = visaImage?.value,
                    nationalityId = nationality?.id,
                    dob = birthDate,
                    driverLicenseExpireAt = driverLicenceExpirationDate,
                    driverLicenceImage = driverLicenceImage,
                    licenseSelfieImage = driverLicenceSelfieFrontImage,
                ),
                onSuccess = { handleSuccess(it.data) },
            )
        }
    }

    /**
     * Fixed strings sent to the use cases, as the status value and the image upload topics.
     */
    companion object {
        const val STATUS_VALUE_VISITOR = "visitor"
        const val TOPIC_PROFILE_PASSPORT = "profile.passport"
        const val TOPIC_VISA_IMAGE = "visaImage"
    }

    /**
     * Reports an ErrorType.InfoError through viewModel.error, so the passport and border
     * explanation appears through the error channel rather than as a failure.
     */
    fun onPassportBorderInfoImageClicked() {
        viewModel.error.value =
            AppResult.Error(
                ApplicationException(
                    errorType = ErrorType.InfoError,
                    errorMessageId = R.string.passport_border_info_description_dialog,
                ),
            )
    }
}
