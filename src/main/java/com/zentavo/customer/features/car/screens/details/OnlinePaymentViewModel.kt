/*
 * Drives online checkout for the current rental and turns the payment outcome into a transaction
 * screen. sendCheckoutId first fetches either a Tamara checkout URL or a checkout id, checking
 * that the id's payment is still paid or pending before publishing it in checkoutId.
 * checkPaymentStatus later reads checkoutId, so it must run after an id has been set, and emits
 * the screen chosen by getRentTransactionView through navigateToPaymentTransaction. The apiRental,
 * rentalPaymentBrandValue and withWallet state is shared by all these calls.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.usecases.GetCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetPaymentMethodsUseCase
import com.zentavo.customer.features.car.module.usecases.GetPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.RemoveCheckoutIdUseCase
import com.zentavo.customer.features.car.module.view.rentTransaction.CashNormalTransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.OnlineFailedAPITransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.OnlineFailedNormalTransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.OnlineRejectAPITransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.OnlineSuccessAPITransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.OnlineSuccessNormalTransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView

interface OnlinePaymentViewModel : PaymentViewModel {
    /**
     * Clears the stored checkout id and then fetches a new one through sendCheckoutId. The id is
     * force-unwrapped here, so with no rental or id this throws before sendCheckoutId's own null
     * guard is reached.
     */
    override fun requestNewCheckoutId() {
        removeCheckoutIdUseCase.invoke(
            apiRental?.id!!
        )
        sendCheckoutId()
    }

    override fun sendCheckoutId() {
        // Without both a rental id and a chosen brand nothing is fetched and nothing is emitted,
        // so observers get no signal.
        if (apiRental?.id == null || rentalPaymentBrandValue == null) return
        // The brand comparison is exact and case-sensitive; only the Tamara brand takes the URL
        // path instead of a checkout id.
        if (rentalPaymentBrandValue == "TAMARA") {
            viewModel.wrapBlockingOperation {
                viewModel.handleResult(
                    getTamaraCheckoutUrlUseCase.invoke(
                        apiRental?.id!!, withWallet
                    )
                ) {
                    // An empty first element of the returned data is treated like null, so ""
                    // shows the failed Tamara screen instead of emitting an empty URL.
                    val data = it.data.first.ifEmpty { null }
                    if (data != null) {
                        tamaraCheckoutUrl.value = data
                    } else {
                        navigateToPaymentTransaction.value = OnlineFailedNormalTransaction(
                            titleResId = R.string.failed_payment,
                            descriptionResId = R.string.failed_tamara_transaction_description
                        )
                    }
                }
            }
        } else {
            // For every other brand, the stored brand value goes through getRentalPaymentBrand
            // before the checkout id request.
            viewModel.wrapBlockingOperation {
                viewModel.handleResult(
                    getCheckoutIdUseCase.invoke(
                        apiRental?.id!!, getRentalPaymentBrand(
                            rentalPaymentBrandValue!!
                        ), withWallet,
                    )
                ) {
                    // The returned id is checked before it is published, so an id for a payment
                    // that is neither paid nor pending is not reused; for example "PENDING"
                    // lowercases to "pending" and is kept, while "failed" or a null status leads
                    // to a replacement.
                    viewModel.wrapBlockingOperation {
                        viewModel.handleResult(
                            getPaymentStatusUseCase.invoke(
                                apiRental?.id!!, it.data
                            )
                        ) { status ->
                            // Keep this checkout id while its payment is paid or pending (ignoring case), otherwise ask for a new one
                            val paymentStatus = status.data.status?.lowercase()
                            if (paymentStatus == "paid" || paymentStatus == "pending") {
                                checkoutId.value = it.data
                            } else {
                                // This removes the stored id and fetches a new one once; the new
                                // id is used without a further status check.
                                removeCheckoutIdUseCase.invoke(apiRental?.id!!)
                                viewModel.wrapBlockingOperation {
                                    viewModel.handleResult(
                                        getCheckoutIdUseCase.invoke(
                                            apiRental?.id!!, getRentalPaymentBrand(
                                                rentalPaymentBrandValue!!
                                            ), withWallet,
                                        )
                                    ) { fresh ->
                                        checkoutId.value = fresh.data
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The apiRental parameter shadows the property of the same name; only the integrated branch
     * writes the property.
     */
    override fun checkPaymentStatus(apiRental: APIRental?, payOnlineSelected: Boolean) {
        viewModel.wrapBlockingOperation {
            // Returning null skips the status request entirely when there is no rental id or no
            // checkout id yet.
            if (apiRental?.id == null || checkoutId.value == null) return@wrapBlockingOperation null
            viewModel.handleResult(
                getPaymentStatusUseCase.invoke(
                    apiRental.id, checkoutId.value!!
                )
            ) { status ->
                val paymentMethodStatus = status.data.status.orEmpty()
                // Only a paid payment clears the stored id; other statuses keep it, so a later
                // check can query the same checkout again.
                if (paymentMethodStatus.lowercase() == "paid") {
                    removeCheckoutIdUseCase.invoke(apiRental.id)
                }
                // The comparison with true treats a null flag as non-integrated. Integrated
                // rentals are reloaded before navigating so the property holds fresh details when
                // the screen is emitted.
                if (apiRental.isIntegratedRental == true) {
                    viewModel.wrapBlockingOperation {
                        viewModel.handleResult(
                            getCarAPIRentalDetailsUseCase.invoke(
                                apiRental.id
                            )
                        ) {
                            // The qualified this is required because the parameter apiRental would
                            // otherwise be the assignment target.
                            this@OnlinePaymentViewModel.apiRental = it.data
                            navigateToPaymentTransaction.value =
                                getRentTransactionView(paymentMethodStatus, payOnlineSelected)
                        }
                    }
                } else {
                    navigateToPaymentTransaction.value =
                        getRentTransactionView(paymentMethodStatus, payOnlineSelected)
                }
            }
        }
    }

    /**
     * Code 101 shows the success screen, while 100 and 102 show the failed screen with its default
     * texts. Any other code emits nothing.
     */
    fun checkTamaraPaymentStatus(status: Int) {
        when (status) {
            101 -> {
                navigateToPaymentTransaction.value = OnlineSuccessNormalTransaction()
            }
            100 -> {
                navigateToPaymentTransaction.value = OnlineFailedNormalTransaction()
            }
            102 -> {
                navigateToPaymentTransaction.value = OnlineFailedNormalTransaction()
            }
        }
    }

    /**
     * Checks run in order and the first match wins, so API rental outcomes take priority over
     * normal ones. Rejected and error API outcomes share the reject screen. When nothing matches,
     * a selected online payment counts as failed and anything else as cash.
     */
    override fun getRentTransactionView(
        paymentStatus: String?, payOnlineSelected: Boolean
    ): RentTransactionView {
        return when {
            isOnlineSuccessAPIRental(
                paymentStatus, payOnlineSelected
            ) -> OnlineSuccessAPITransaction()
            isOnlineRejectedAPIRental(paymentStatus, payOnlineSelected) -> OnlineRejectAPITransaction()
            isOnlineErrorAPIRental(paymentStatus, payOnlineSelected) -> OnlineRejectAPITransaction()
            isOnlineFailedAPIRental(paymentStatus, payOnlineSelected) -> OnlineFailedAPITransaction()
            isOnlineSuccessRental(paymentStatus, payOnlineSelected) -> OnlineSuccessNormalTransaction()
            payOnlineSelected -> OnlineFailedNormalTransaction()
            else -> CashNormalTransaction()
        }
    }

    /**
     * Set only after a status check passes or a replacement id arrives; checkPaymentStatus reads
     * its current value.
     */
    val checkoutId: SingleLiveEvent<String>
    val tamaraCheckoutUrl: SingleLiveEvent<String>
    val getPaymentMethodsUseCase: GetPaymentMethodsUseCase
    val getPaymentStatusUseCase: GetPaymentStatusUseCase
    val getCheckoutIdUseCase: GetCheckoutIdUseCase
    val removeCheckoutIdUseCase: RemoveCheckoutIdUseCase
    val getTamaraCheckoutUrlUseCase: GetTamaraCheckoutUrlUseCase
    /**
     * Passed to both the checkout id request and the Tamara URL request.
     */
    var withWallet: Boolean
}
