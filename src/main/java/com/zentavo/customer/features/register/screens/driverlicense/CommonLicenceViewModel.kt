/*
 * Interface that register screens implement to upload driver licence images and check shared
 * licence fields. Each upload method shows a full-screen loader that the user cannot cancel, then
 * runs the image use case in the base view model's scope. On success it writes the returned image
 * into LiveData. On failure it stores a retry operation, reports the error and logs it.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calridex.base.platform.BaseViewModel
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.zentavo.customer.features.more.screens.profile.DriverLicenceDateIF
import com.zentavo.customer.features.register.module.usecases.UploadImageUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implementers must provide viewModel and uploadImageUseCase, because the default methods below
 * use both. driverLicenceExpirationDate comes from DriverLicenceDateIF.
 */
interface CommonLicenceViewModel: UserCity, DriverLicenceDateIF{
    val driverLicenceImage: MutableLiveData<String>
    val driverLicenceSelfieFrontImage: MutableLiveData<String>
    val showDriverLicenceImageErrorMessage: MutableLiveData<Boolean>
    val viewModel: BaseViewModel
    fun uploadDriverLicenceSelfieFrontImage(selfieImage:String) {
        val baseViewModel = viewModel
        // The upload is wrapped in a lambda so the same block can run now and also be stored for a
        // later retry.
        val function: suspend () -> Unit = {
            viewModel.handleResult(uploadImageUseCase(selfieImage, TOPIC_SELFIE_WITH_LICENSE_FRONT)) {
                driverLicenceSelfieFrontImage.value = it.data.imageUser
            }
        }
        // The same Loading instance goes to hideLoading and RetryOperation, so the matching
        // indicator is the one removed or shown again.
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        baseViewModel.loading.value = loading
        baseViewModel.viewModelScope.launch {
            try {
                function()
            } catch (e: Throwable) {
                // Rethrowing cancellation lets it reach the coroutine machinery instead of being
                // reported as an upload error.
                if (e is CancellationException) throw e
                // keep the operation so the user can retry it after the error
                baseViewModel.latestRetry = RetryOperation(loading, function)
                baseViewModel.handelError(e)
                Timber.e(e)
            } finally {
                // Because this is in finally, it runs after success, failure and cancellation, so
                // the loader never stays on screen.
                baseViewModel.hideLoading(loading)
            }
        }
    }
    fun uploadDriverLicenceImage(selfieImage:String) {
        val baseViewModel = viewModel
        val function: suspend () -> Unit = {
            viewModel.handleResult(uploadImageUseCase(selfieImage, TOPIC_DRIVER_LICENSE)) {
                driverLicenceImage.value = it.data.imageUser
                // A successful upload clears any earlier error flag for the missing licence image.
                showDriverLicenceImageErrorMessage.value = false
            }
        }
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        baseViewModel.loading.value = loading
        baseViewModel.viewModelScope.launch {
            try {
                function()
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                // keep the operation so the user can retry it after the error
                baseViewModel.latestRetry = RetryOperation(loading, function)
                baseViewModel.handelError(e)
                Timber.e(e)
            } finally {
                baseViewModel.hideLoading(loading)
            }
        }
    }
    /**
     * Returns true only if the expiration date, birth date and licence image are all non-null and
     * non-empty. For example, an image value of "" gives false. The selfie image is not checked.
     */
    fun isCommonDataValid(dateOfBirthValue:String?): Boolean {
        return driverLicenceExpirationDate.value.isNullOrEmpty().not() &&
                dateOfBirthValue.isNullOrEmpty().not() &&
                driverLicenceImage.value.isNullOrEmpty().not()
    }
    val uploadImageUseCase: UploadImageUseCase
    companion object{
        /**
         * These topic strings are passed to the use case to tell the two uploaded images apart.
         */
        const val TOPIC_DRIVER_LICENSE = "license.back"
        const val TOPIC_SELFIE_WITH_LICENSE_FRONT = "license.front"
    }
}
