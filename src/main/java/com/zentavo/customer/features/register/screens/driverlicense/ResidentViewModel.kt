/*
 * Validates the input for a resident driver-licence registration and sends it through a use case
 * inside the host view model's blocking wrapper. Implementers supply the residentId LiveData, the
 * use case, the BaseViewModel and handleSuccess. isResidentDataValid reads the current residentId
 * value. saveResidentData passes the returned result's data to handleSuccess through handleResult.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.User
import com.calridex.base.platform.BaseViewModel
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.register.module.usecases.SendResidentLicenceProfileUseCase

interface ResidentViewModel {

    val residentId: MutableLiveData<String?>

    val sendResidentLicenceProfileUseCase: SendResidentLicenceProfileUseCase

    val viewModel: BaseViewModel

    // A resident id is 10 characters long and starts with "2".
    fun isResidentIdValid(residentId: String?): Boolean {
        return !residentId.isNullOrEmpty() && residentId.startsWith("2") && residentId.length == 10
    }

    /**
     * Only residentId, version, the national ID expiry date and the nationality id affect the
     * result. For example, residentId "2123456789" with a non-empty version, expiry date and
     * nationality id gives true.
     */
    fun isResidentDataValid(
        cityId: String?,
        nationality: Nationality?, version: String?, nationalIDExpiryDate: String?
    ): Boolean {

        val validity = isResidentIdValid(residentId.value) &&

                !version.isNullOrEmpty() &&

                !nationalIDExpiryDate.isNullOrEmpty() &&

                nationality != null && nationality.id.isNotEmpty()

        return validity
    }

    fun saveResidentData(
        version: String,
        nationality: Nationality?,
        cityId: String?,
        birthDate: String,
        driverLicenceExpirationDate: String,
        driverLicenceImage: String,
        driverLicenceSelfieFrontImage: String,
        nationalIDExpiryDate: String
    ) {


        // residentId.value must be non-null and version must parse as an integer, or the !! or
        // toInt() call throws. The same residentId value is sent in both the second and fifth
        // argument positions.
        viewModel.wrapBlockingOperation(function = {
            sendResidentLicenceProfileUseCase.invoke(
                STATUS_VALUE_RESIDENT,
                residentId.value!!,
                version.toInt(),
                nationalIDExpiryDate,
                residentId.value!!,
                cityId,
                birthDate,
                nationality?.id,
                driverLicenceExpirationDate,
                driverLicenceImage,
                driverLicenceSelfieFrontImage
            ).also {
                viewModel.handleResult(it) {
                    handleSuccess(it.data)
                }
            }
        })
    }

    fun handleSuccess(user: User): Boolean

    companion object {
        /**
         * Sent as the first argument of the use case call on every save.
         */
        const val STATUS_VALUE_RESIDENT = "resident"
    }
}
