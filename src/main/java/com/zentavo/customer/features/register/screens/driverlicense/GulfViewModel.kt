/*
 * Adds Gulf-citizen licence registration to a view model through default interface methods, while
 * the implementer supplies the base view model, the use cases and the live data holders. Uploading
 * the national ID image stores the returned reference in gulfNationalIdImage, which saveGulfData
 * later sends along with the gulfId value and the licence fields. Both calls run inside
 * wrapBlockingOperation, and handleResult routes each success into handleSuccess or the live data.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.User
import com.calridex.base.platform.BaseViewModel
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.register.module.usecases.SendGulfLicenceProfileUseCase
import com.zentavo.customer.features.register.module.usecases.UploadImageUseCase

@Suppress("PropertyName")
interface GulfViewModel {
    companion object {
        const val TOPIC_NATIONAL_ID_IMAGE = "nidImage"
        const val STATUS_VALUE_GULF = "gulf_citizen"
    }

    val viewModel: BaseViewModel
    val sendGulfLicenceProfileUseCase: SendGulfLicenceProfileUseCase
    val uploadImageUseCase: UploadImageUseCase
    val gulfNationalIdImage: MutableLiveData<String>?
    val gulfId: MutableLiveData<String?>

    fun handleSuccess(user: User): Boolean

    fun isGulfDataValid(
        cityId: String?,
        nationality: Nationality?,
        driverLicenceNumber: String?,
        nationalIDExpiryDate: String?
    ): Boolean {
        // True only when gulfId, the licence number and the ID expiry are non-empty and the chosen
        // nationality has a non-empty id; for example, a gulfId of "" gives false.
        return !gulfId.value.isNullOrEmpty()
                && !driverLicenceNumber.isNullOrEmpty()
                && !nationalIDExpiryDate.isNullOrEmpty()
                && nationality != null && nationality.id.isNotEmpty()
    }

    fun saveGulfData(
        driverLicenceNumber: String,
        nationality: Nationality?,
        cityId: String?,
        birthDate: String,
        driverLicenceExpirationDate: String,
        driverLicenceImage: String,
        driverLicenceSelfieFrontImage: String,
        nationalIDExpiryDate: String
    ) {
        viewModel.wrapBlockingOperation {
            // Requires gulfId to hold a value, which isGulfDataValid checks first; the ID image is
            // sent as null when no upload has filled it.
            val result = sendGulfLicenceProfileUseCase(
                STATUS_VALUE_GULF,
                gulfId.value!!,
                driverLicenceNumber,
                nationalIDExpiryDate,
                driverLicenceExpirationDate,
                birthDate,
                nationality?.id,
                cityId,
                driverLicenceImage,
                driverLicenceSelfieFrontImage,
                gulfNationalIdImage?.value
            )

            viewModel.handleResult(result) { response ->
                handleSuccess(response.data)
            }
        }
    }

    fun uploadGulfNationalIdImage(image: String) {
        viewModel.wrapBlockingOperation {
            val result = uploadImageUseCase(image, TOPIC_NATIONAL_ID_IMAGE)
            viewModel.handleResult(result) { response ->
                gulfNationalIdImage?.value = response.data.imageUser
            }
        }
    }
}
