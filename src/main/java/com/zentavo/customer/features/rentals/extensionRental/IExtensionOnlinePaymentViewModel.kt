/*
 * Builds the result screen (a RentTransactionView) for an online payment on a rental extension,
 * and fetches the checkout id or URL that starts that payment. The interface gives default bodies
 * for every method; the implementer supplies a BaseViewModel, a resource source and four use
 * cases. getCheckoutId runs first: Tamara and Tabby return a checkout URL, and every other brand
 * returns a checkout id. After the provider returns, one of three methods turns the outcome into a
 * confirmed, pending or failed screen: checkPaymentStatus (which asks the server),
 * checkTamaraPaymentStatus or checkTabbyPaymentStatus. Each of these logs a
 * "pay-extension-request" analytics event with the status and the rental id.
 */
package com.zentavo.customer.features.rentals.extensionRental

import android.os.Bundle
import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.calridex.base.common.IApplicationResource
import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.usecases.GetExtensionCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetExtensionPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyExtensionCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraExtensionCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction
import com.zentavo.customer.features.car.screens.HyperPayConfiguration
import com.zentavo.customer.features.car.screens.TabbyPaymentResult
import com.zentavo.customer.features.car.screens.details.PaymentBrand
import com.pelrovo.type.RentalPaymentBrand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface IExtensionOnlinePaymentViewModel {

    /**
     * Each use case result is unwrapped through this view model's handleResult before it is read.
     */
    val viewModel: BaseViewModel
    /**
     * Used only to format the errorMessage text on the failure screens.
     */
    val applicationResource: IApplicationResource
    val getExtensionPaymentStatusUseCase: GetExtensionPaymentStatusUseCase
    val getExtensionCheckoutIdUseCase: GetExtensionCheckoutIdUseCase
    val getTamaraExtensionCheckoutUrlUseCase: GetTamaraExtensionCheckoutUrlUseCase
    val getTabbyExtensionCheckoutUrlUseCase: GetTabbyExtensionCheckoutUrlUseCase

    /**
     * A Cancel result returns the failure screen at once, with no network call. Any other result,
     * null included, looks up the payment status on the server.
     */
    @Suppress("SameParameterValue")
    suspend fun checkPaymentStatus(
        apiRental: APIRental,
        rentalExtensionId: String,
        rentalExtensionCheckoutId: String,
        checkoutResult: HyperPayConfiguration.CheckoutResult?
    ): RentTransactionView {

        // Cancel is logged as "cancel", but the screen it gets has the same title and text as a
        // server-reported failure.
        return if (checkoutResult == HyperPayConfiguration.CheckoutResult.Cancel) {
            val bundle = Bundle().apply {
                putString("status", "cancel")
                putString("rental-id", apiRental.id)
            }
            AppFirebaseAnalytics.logEvent("pay-extension-request", bundle)

            RentTransactionView(
                iconResId = R.drawable.ic_failed_transaction,
                titleResId = R.string.failed_transaction_title,
                descriptionResId = R.string.failed_extension_transaction_message,
                button1TextResId = R.string.pay_now,
                button1Action = TransactionAction.PayNow
            ).apply {
                // The message has a format argument, so an empty string fills the error-detail
                // slot when there is no server error.
                errorMessage = applicationResource.getString(R.string.failed_extension_transaction_message, "")
            }
        } else {

            // The status lookup is a network call, so it runs on the IO dispatcher. The view is
            // built inside the same context and returned from it.
            withContext(Dispatchers.IO) {

                // The result is read with safe calls, so a null result gives a null status. A null
                // status falls through to one of the two failure branches of
                // getRentTransactionView.
                val statusResultApp =
                    viewModel
                        .handleResult(getExtensionPaymentStatusUseCase(rentalExtensionId, rentalExtensionCheckoutId))

                val bundle = Bundle().apply {
                    putString("status", statusResultApp?.status)
                    putString("rental-id", apiRental.id)
                }
                AppFirebaseAnalytics.logEvent("pay-extension-request", bundle)

                // The server errors are joined into one string, so ["Declined", "Expired"] becomes
                // "Declined, Expired". A null errors list leaves the error null.
                getRentTransactionView(
                    apiRental = apiRental,
                    paymentStatus = statusResultApp?.status,
                    paymentStatusError = statusResultApp?.errors?.joinToString(", ") { it }?.trim()
                )
            }
        }
    }

    private fun getRentTransactionView(
        apiRental: APIRental,
        paymentStatus: String?,
        paymentStatusError: String?
    ): RentTransactionView {
        // Branch order matters. The status is checked before the rental type, so an integrated
        // rental whose status is "paid" still gets the confirmed screen. Only exact lowercase
        // status strings match.
        return when {
            paymentStatus == "paid" -> {
                RentTransactionView(
                    iconResId = R.drawable.ic_rental_extension_confirmed,
                    titleResId = R.string.extension_request_has_been_confirmed,
                    descriptionResId = R.string.extension_confirmed_description,
                    button1TextResId = R.string.see_rental_details,
                    button1Action = TransactionAction.NavigateToRentalDetails
                )
            }

            paymentStatus == "pending_transaction" -> {
                RentTransactionView(
                    iconResId = R.drawable.ic_pending_transaction,
                    titleResId = R.string.pending_transaction_title,
                    descriptionResId = R.string.pending_extension_transaction_message,
                    button1TextResId = R.string.see_rental_details,
                    button1Action = TransactionAction.NavigateToRentalDetails
                )
            }

            // A null flag counts as false. An integrated rental that is neither paid nor pending
            // gets the not-paid screen and no errorMessage.
            apiRental.isIntegratedRental == true -> {
                RentTransactionView(
                    iconResId = R.drawable.ic_failed_transaction,
                    titleResId = R.string.not_paid,
                    descriptionResId = R.string.failed_api_transaction_description,
                    button1TextResId = R.string.pay_now,
                    button1Action = TransactionAction.PayNow
                )
            }

            else -> {
                RentTransactionView(
                    iconResId = R.drawable.ic_failed_transaction,
                    titleResId = R.string.failed_transaction_title,
                    descriptionResId = R.string.failed_extension_transaction_message,
                    button1TextResId = R.string.pay_now,
                    button1Action = TransactionAction.PayNow
                ).apply {
                    // A null error becomes an empty string, so the format argument is always
                    // filled.
                    errorMessage = applicationResource.getString(
                        R.string.failed_extension_transaction_message,
                        paymentStatusError ?: ""
                    )
                }
            }
        }
    }

    /**
     * Runs on IO and returns a checkout URL for Tamara and Tabby, and a checkout id for every
     * other brand.
     */
    suspend fun getCheckoutId(
        rentalExtensionId: String,
        paymentBrand: PaymentBrand,
        withWallet: Boolean
    ): String? = withContext(Dispatchers.IO) {

        when (paymentBrand) {
            PaymentBrand.Tamara -> {
                val result = viewModel.handleResult(
                    getTamaraExtensionCheckoutUrlUseCase(rentalExtensionId, withWallet)
                )

                // A null result or an empty URL throws ApplicationException. Its message is the
                // joined error list, or null when the whole result is null. The caller therefore
                // gets back only a non-empty URL from this branch.
                if (result?.first.isNullOrEmpty())
                    throw ApplicationException(ErrorType.Network.InvalidInput, message = result?.second?.joinToString(", ") { it }?.trim())
                result?.first
            }

            // Follows the same rules as the Tamara branch: a missing or empty URL throws, carrying
            // the joined errors.
            PaymentBrand.Tabby -> {
                val result = viewModel.handleResult(
                    getTabbyExtensionCheckoutUrlUseCase(rentalExtensionId, withWallet)
                )

                if (result?.first.isNullOrEmpty())
                    throw ApplicationException(ErrorType.Network.InvalidInput, message = result?.second?.joinToString(", ") { it }?.trim())
                result?.first
            }

            else -> {
                // Only a brand value equal to MADA's raw value maps to MADA. Every other brand is
                // sent as a credit card.
                val rentalPaymentBrand = getRentalPaymentBrand(paymentBrand.value)
                // There is no emptiness check here. Whatever handleResult gives back, null
                // included, is returned to the caller as is.
                val result = viewModel.handleResult(getExtensionCheckoutIdUseCase(rentalExtensionId, rentalPaymentBrand, withWallet))
                result
            }
        }
    }

    /**
     * The match is an exact string compare on the raw value. A null, empty or unknown value falls
     * back to CREDIT_CARD.
     */
    private fun getRentalPaymentBrand(brandValue: String?): RentalPaymentBrand {
        return when (brandValue) {
            RentalPaymentBrand.MADA.rawValue -> {
                RentalPaymentBrand.MADA
            }
            else -> {
                RentalPaymentBrand.CREDIT_CARD
            }
        }
    }

    // Tamara result codes: 100 canceled, 101 success, 102 failed
    fun checkTamaraPaymentStatus(apiRental: APIRental?, status: Int): RentTransactionView? {

        // An unknown code logs a null status but still logs the rental id. A null rental also logs
        // a null id.
        val bundle = Bundle().apply {
            putString("status", when(status) {
                100 -> "cancel"
                101 -> "success"
                102 -> "failure"
                else -> null
            })
            putString("rental-id", apiRental?.id)
        }
        AppFirebaseAnalytics.logEvent("pay-extension-request", bundle)

        return when (status) {
            // Cancel and failure share the generic failure screen, with an empty error detail.
            100, 102 -> {
                RentTransactionView(
                    iconResId = R.drawable.ic_failed_transaction,
                    titleResId = R.string.failed_transaction_title,
                    descriptionResId = R.string.failed_extension_transaction_message,
                    button1TextResId = R.string.pay_now,
                    button1Action = TransactionAction.PayNow
                ).apply {
                    errorMessage = applicationResource.getString(R.string.failed_extension_transaction_message, "")
                }
            }
            101 -> {
                RentTransactionView(
                    iconResId = R.drawable.ic_rental_extension_confirmed,
                    titleResId = R.string.extension_request_has_been_confirmed,
                    descriptionResId = R.string.extension_confirmed_description,
                    button1TextResId = R.string.see_rental_details,
                    button1Action = TransactionAction.NavigateToRentalDetails
                )
            }
            else -> null
        }
    }

    /**
     * The when covers all three result values, so this method always returns a view and needs no
     * else branch.
     */
    fun checkTabbyPaymentStatus(apiRental: APIRental?, status: TabbyPaymentResult): RentTransactionView {

        val bundle = Bundle().apply {
            putString("status", when(status) {
                TabbyPaymentResult.Cancel -> "cancel"
                TabbyPaymentResult.Success -> "success"
                TabbyPaymentResult.Failure -> "failure"
            })
            putString("rental-id", apiRental?.id)
        }
        AppFirebaseAnalytics.logEvent("pay-extension-request", bundle)

        return when (status) {
            TabbyPaymentResult.Success -> {
                RentTransactionView(
                    iconResId = R.drawable.ic_rental_extension_confirmed,
                    titleResId = R.string.extension_request_has_been_confirmed,
                    descriptionResId = R.string.extension_confirmed_description,
                    button1TextResId = R.string.see_rental_details,
                    button1Action = TransactionAction.NavigateToRentalDetails
                )
            }

            // A Tabby cancel gets its own title and message, unlike a HyperPay or Tamara cancel.
            // Neither Tabby failure screen sets errorMessage.
            TabbyPaymentResult.Cancel -> {
                RentTransactionView(
                    iconResId = R.drawable.ic_failed_transaction,
                    titleResId = R.string.payment_canceled,
                    descriptionResId = R.string.tabby_cancelled_payment_error,
                    button1TextResId = R.string.pay_now,
                    button1Action = TransactionAction.PayNow
                )
            }

            TabbyPaymentResult.Failure -> {
                RentTransactionView(
                    iconResId = R.drawable.ic_failed_transaction,
                    titleResId = R.string.failed_transaction_title,
                    descriptionResId = R.string.tabby_failed_payment_error,
                    button1TextResId = R.string.pay_now,
                    button1Action = TransactionAction.PayNow
                )
            }
        }
    }
}
