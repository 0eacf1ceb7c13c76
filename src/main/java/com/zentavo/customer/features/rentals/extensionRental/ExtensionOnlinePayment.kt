/*
 * Runs online payment for a rental extension on top of PaymentViewModel. sendCheckoutId gets
 * either a Tamara checkout URL or a checkout id for the chosen payment brand. checkPaymentStatus
 * later asks the backend whether that checkout was paid and picks the transaction screen to show.
 * Backend calls run inside viewModel.wrapBlockingOperation, handleResult unwraps their data, and
 * results reach the UI through SingleLiveEvent fields. Both flows do nothing until
 * rentalExtensionId is set.
 */
package com.zentavo.customer.features.rentals.extensionRental

import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.usecases.GetExtensionCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetExtensionPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraExtensionCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.RemoveRentalExtensionCheckoutIdUseCase
import com.zentavo.customer.features.car.module.view.rentTransaction.ExtensionSuccessRentalTransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.OnlineFailedAPITransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.OnlineFailedNormalTransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.screens.details.PaymentViewModel
import java.util.Locale

interface ExtensionOnlinePayment : PaymentViewModel {
    /**
     * Both checkPaymentStatus and sendCheckoutId end early when this is null or blank; later code
     * unwraps it with !!.
     */
    var rentalExtensionId: String?
    var withWallet: Boolean
    /**
     * Set only after the backend reports the checkout as paid or pending; checkPaymentStatus
     * queries the backend only while it holds a value.
     */
    val rentalExtensionCheckoutId: SingleLiveEvent<String>
    val tamaraCheckoutUrl: SingleLiveEvent<String>
    val navigateToPaymentMethodList: SingleLiveEvent<Void>

    val getExtensionCheckoutIdUseCase: GetExtensionCheckoutIdUseCase
    val removeRentalExtensionCheckoutIdUseCase: RemoveRentalExtensionCheckoutIdUseCase
    val getTamaraExtensionCheckoutUrlUseCase: GetTamaraExtensionCheckoutUrlUseCase
    val getExtensionGetPaymentStatusUseCase: GetExtensionPaymentStatusUseCase

    override fun checkPaymentStatus(apiRental: APIRental?, payOnlineSelected: Boolean) {
        viewModel.wrapBlockingOperation {
            // Without an extension id there is nothing to look up, so the block ends before any
            // backend call.
            if (rentalExtensionId.isNullOrBlank()) return@wrapBlockingOperation Unit

            // The argument only decides whether to look up the status; getRentTransactionView
            // reads the apiRental property, not this argument.
            if (apiRental?.id != null) {
                if (rentalExtensionCheckoutId.value != null)
                    viewModel.handleResult(
                        getExtensionGetPaymentStatusUseCase(rentalExtensionId!!,rentalExtensionCheckoutId.value!!),
                    ) {
                        // Lowercasing with Locale.ROOT makes "PAID" and "Paid" both match "paid",
                        // whatever the device locale.
                        val paymentStatus = it.data.status?.lowercase(Locale.ROOT)
                        // Only a paid result drops the stored checkout id; the screen is still
                        // chosen from the raw status below.
                        if (paymentStatus == "paid") removeRentalExtensionCheckoutIdUseCase(
                            rentalExtensionId!!
                        )

                        navigateToPaymentTransaction.value =
                            getRentTransactionView(
                               it.data.status,
                                payOnlineSelected
                            )
                    }
            }
        }
    }


    /**
     * Any status that isPaymentStatusPaid rejects is a failure. The API variant is chosen only
     * when isIntegratedRental is true, so a null rental gives the normal failure screen.
     */
    override fun getRentTransactionView(paymentStatus: String?, payOnlineSelected:Boolean): RentTransactionView {
        val rentTransaction =
            if (isPaymentStatusPaid(paymentStatus)) {
                ExtensionSuccessRentalTransaction()
            } else {
                if (apiRental?.isIntegratedRental == true) OnlineFailedAPITransaction() else OnlineFailedNormalTransaction()
            }
        return rentTransaction
    }

    override fun sendCheckoutId() {
        if (!rentalExtensionId.isNullOrBlank() && rentalPaymentBrandValue != null) {
            // The match is exact and case-sensitive; Tamara returns a URL as the pair's first
            // element and skips the status check.
            if (rentalPaymentBrandValue == "TAMARA") {
                viewModel.wrapBlockingOperation {
                    val tamaraGetCheckoutResult =
                        getTamaraExtensionCheckoutUrlUseCase(rentalExtensionId!!, withWallet)
                    viewModel.handleResult(tamaraGetCheckoutResult) {
                        tamaraCheckoutUrl.value = it.data.first
                    }

                }
            } else {
                viewModel.wrapBlockingOperation {

                    val getCheckoutResult =
                        getExtensionCheckoutIdUseCase(
                            rentalExtensionId!!,
                            getRentalPaymentBrand(rentalPaymentBrandValue!!),
                            withWallet
                        )

                    // The new id is checked at once: "PENDING" becomes "pending" and is kept,
                    // while "expired" leads to requestNewCheckoutId.
                    viewModel.handleResult(getCheckoutResult) { result ->
                        viewModel.wrapBlockingOperation {
                            viewModel.handleResult(
                                getExtensionGetPaymentStatusUseCase(rentalExtensionId!!,
                                    result.data
                                )
                            ) {
                                // a paid or pending checkout is kept, any other status needs a new checkout id
                                val paymentStatus = it.data.status?.lowercase(Locale.ROOT)
                                if (paymentStatus == "paid" ||
                                    paymentStatus == "pending"
                                ) rentalExtensionCheckoutId.value = result.data else requestNewCheckoutId()
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Removes the stored id and then re-enters sendCheckoutId, so each new id goes through the
     * same status check again.
     */
    override  fun requestNewCheckoutId() {
        removeRentalExtensionCheckoutIdUseCase(
            rentalExtensionId!!
        )
        sendCheckoutId()
    }

    /**
     * Only fires the event; whatever observes navigateToPaymentMethodList does the navigation.
     */
    fun startPaymentCheckout() {
        navigateToPaymentMethodList.call()
    }
}
