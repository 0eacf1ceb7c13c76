/*
 * Checks an Alfursan membership id on the device and then confirms it through a use case,
 * reporting each outcome through LiveData. start() reads the id already saved on the current user.
 * isMembershipIdValid tests the format and, for 8-digit ids, a check digit, and sets or clears
 * errorMessage as it goes. verifyAlfursanMembershipId runs the remote check in viewModelScope
 * behind a full-screen loader that can't be cancelled. It emits the id on onVerificationSuccess or
 * sets an error text, and on a thrown failure it keeps the operation as latestRetry.
 */
package com.zentavo.customer.features.loyaltyPartners.ui.alfursan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.loyaltyPartners.usecase.VerifyAlfursanMembershipUseCase
import com.zentavo.customer.features.register.module.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.ceil

class AlfursanVerificationViewModel(
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val verifyAlfursanMembershipUseCase: VerifyAlfursanMembershipUseCase,
) : AppBaseViewModel() {
    val errorMessage = MutableLiveData<String?>()
    val onVerificationSuccess = SingleLiveEvent<String>()
    var currentMembershipId: String? = null

    fun start() {
        currentMembershipId = getCurrentUserUseCase().data?.alfursanMembershipId
    }

    fun isMembershipIdValid(membershipId: String): Boolean {
        // The number must have 8 or 10 digits and can't start with zero.
        if (!membershipId.matches("^(?:[1-9]\\d{7}|[1-9]\\d{9})$".toRegex())) {
            // An empty field fails without a message, so no error shows before the user types.
            if (membershipId.isEmpty()) {
                errorMessage.value = null
            } else {
                errorMessage.value =
                    applicationResource.getString(R.string.loyalty_partners_alfursan_invalid_membership_id)
            }
            return false
        }

        // A 10 digit number has no check digit, so we are done here.
        if (membershipId.length != 8) {
            errorMessage.value = null
            return true
        }

        // Extract first 7 digits, divide by 7 and multiply the decimal part by 7
        val firstDigits = membershipId.substring(0, 7).toIntOrNull() ?: 0
        // For 1234567X: 1234567 / 7 = 176366.714..., so the fraction is 0.714... and 7 times that
        // is 5.0. The id is valid only as 12345675, so the check digit is the first seven digits
        // mod 7, from 0 to 6.
        val decimalNumber = getDecimalPart(firstDigits, 7)
        // Rounding absorbs floating-point error, so a value such as 5.0000001 can't ceil up to 6.
        val total = roundToOneDecimalPlace(7 * decimalNumber)

        // Take the smallest integer greater than or equal to the result
        val nextSmallestInteger = ceil(total).toInt()

        // Match it with the last digit of the membership number
        val lastDigitOfMembershipNumber = membershipId.last().digitToIntOrNull()

        if (nextSmallestInteger == lastDigitOfMembershipNumber) {
            errorMessage.value = null
            return true
        }
        errorMessage.value = applicationResource.getString(R.string.loyalty_partners_alfursan_invalid_id)
        return false
    }

    /**
     * Returns the fractional part, which holds only because both inputs are positive and toInt
     * truncates toward zero.
     */
    private fun getDecimalPart(numerator: Int, denominator: Int): Double {
        val result = numerator.toDouble() / denominator
        return result - result.toInt()
    }

    private fun roundToOneDecimalPlace(value: Double): Double {
        // BigDecimal(Double) takes the exact binary value, and HALF_UP to one place turns it back
        // into the intended tenth.
        val decimal = BigDecimal(value)
        val roundedValue = decimal.setScale(1, RoundingMode.HALF_UP)
        return roundedValue.toDouble()
    }

    fun verifyAlfursanMembershipId(membershipId: String) {
        // Kept as a lambda so the same block can be run now and stored for a retry.
        val operation: suspend () -> Unit = {
            val result = verifyAlfursanMembershipUseCase(membershipId)
            handleResult(result,
                onSuccess = {
                    val (isValid, message) = it.data
                    if (isValid == true && (message == null || message.isEmpty()) ) {
                        onVerificationSuccess.value = membershipId
                    } else {
                        errorMessage.value = applicationResource.getString(R.string.loyalty_partners_alfursan_verification_failure_body)
                    }
                })
        }
        // The same Loading instance is passed to hideLoading and to the retry, so the loader being
        // removed is the one shown here.
        val loadingData = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        loading.value = loadingData
        viewModelScope.launch {
            runCatching {
                operation()
            }.onFailure {
                // A cancelled call is no error: the loader is hidden and the cancellation passes on.
                if (it is CancellationException) { hideLoading(loadingData); throw it }
                // A retry is stored only when the call fails.
                latestRetry = RetryOperation(loadingData, operation)
                handelError(it)
                Timber.e(it)
            }.also {
                // Runs after both success and a non-cancellation failure, so the loader never
                // stays up once the call ends.
                hideLoading(loadingData)
            }
        }
    }
}
