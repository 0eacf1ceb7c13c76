/*
 * Adds citizen driver-licence registration to a view model: it validates the entered data and
 * submits it. Implementers supply the BaseViewModel, the use case and the nationalId LiveData.
 * saveCitizenData reads nationalId.value with !! and converts version with toInt, so
 * isCitizenDataValid is expected to pass first. On a successful result, the returned user goes to
 * the implementer's handleSuccess.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import androidx.lifecycle.MutableLiveData

import com.calridex.base.data.User
import com.calridex.base.platform.BaseViewModel
import com.zentavo.customer.features.register.module.usecases.SendCitizenLicenceProfileUseCase

interface CitizenViewModel {

    val viewModel: BaseViewModel
    val sendCitizenLicenceProfileUseCase: SendCitizenLicenceProfileUseCase

    val nationalId: MutableLiveData<String>

    // A citizen national id starts with 1 and is 10 characters long
    fun isNationalIdValid(nationalId: String?): Boolean {
        // Example: "1234567890" passes; "2234567890" fails the prefix test, "123456789" fails the
        // length test, and null or empty fails at once.
        return !(nationalId.isNullOrEmpty() || !nationalId.startsWith("1") || nationalId.length != 10)
    }

    fun isCitizenDataValid(cityId: String?,
                           version: String?,
                           nationalIDExpiryDate: String?): Boolean {
        // Only the national id held in the LiveData, the version and the expiry date are checked.
        return isNationalIdValid(nationalId.value) &&
                !version.isNullOrEmpty() &&
                !nationalIDExpiryDate.isNullOrEmpty()
    }

    fun saveCitizenData(version: String,
                        cityId: String?,
                        birthDate: String,
                        driverLicenceExpirationDate: String,
                        driverLicenceImage: String,
                        driverLicenceSelfieFrontImage: String,
                        nationalIDExpiryDate: String){

        // The success lambda receives the response body, and its User data is handed to
        // handleSuccess.
        viewModel.wrapBlockingOperation {
            viewModel.handleResult(
                sendCitizenLicenceProfileUseCase.invoke(
                    STATUS_VALUE_CITIZEN,
                    nationalId.value!!,
                    version.toInt(),
                    nationalIDExpiryDate,
                    cityId,
                    birthDate,
                    driverLicenceExpirationDate,
                    nationalId.value!!,
                    driverLicenceImage,
                    driverLicenceSelfieFrontImage
                )
            ) { body ->
                handleSuccess(body.data)
            }
        }
    }

    fun handleSuccess(user: User): Boolean

    companion object {
        /**
         * This constant string is passed as the first argument of every citizen submission.
         */
        const val STATUS_VALUE_CITIZEN = "citizen"
    }
}
