/*
 * Turns the outcome of an online rental payment into the result screen shown to the user, and
 * obtains the checkout token or page needed to start a payment. An implementing class supplies the
 * use cases, an IApplicationResource and a BaseViewModel whose handleResult unwraps every use case
 * result. getCheckoutId starts a payment; afterwards checkPaymentStatus, checkTabbyPaymentStatus
 * or checkTamaraPaymentStatus turns the returned outcome into a RentTransactionView, logging a
 * "pay" or "pay-installment" analytics event first. The two top-level functions choose which
 * PaymentBrand to preselect and map a brand to its PaymentMethod.
 */
package com.zentavo.customer.features.car.screens.details

import android.os.Bundle
import com.calridex.base.anlaytics.AppFirebaseAnalytics
import com.calridex.base.common.IApplicationResource
import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.domain.PaymentStatusResult
import com.zentavo.customer.features.car.module.usecases.GetCarAPIRentalDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetInstallmentCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetInstallmentPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyInstallmentCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraInstallmentCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction
import com.zentavo.customer.features.car.screens.HyperPayConfiguration
import com.zentavo.customer.features.car.screens.TabbyPaymentResult
import com.pelrovo.type.PaymentMethod
import com.pelrovo.type.RentalPaymentBrand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every method here has a body, so an implementer only provides the properties below. The methods
 * keep no state of their own between calls; they read only these properties and their arguments.
 */
interface IOnlinePaymentViewModel {
    /**
     * Used only to format RentTransactionView.errorMessage from the same string resource that the
     * view shows as its message.
     */
    val applicationResource: IApplicationResource
    val getPaymentStatusUseCase: GetPaymentStatusUseCase
    val getInstallmentPaymentStatusUseCase: GetInstallmentPaymentStatusUseCase
    val getCheckoutIdUseCase: GetCheckoutIdUseCase
    val getInstallmentCheckoutIdUseCase: GetInstallmentCheckoutIdUseCase
    val getTabbyCheckoutUrlUseCase: GetTabbyCheckoutUrlUseCase
    val getTabbyInstallmentCheckoutUrlUseCase: GetTabbyInstallmentCheckoutUrlUseCase
    val getTamaraCheckoutUrlUseCase: GetTamaraCheckoutUrlUseCase
    val getTamaraInstallmentCheckoutUrlUseCase: GetTamaraInstallmentCheckoutUrlUseCase
    val getCarAPIRentalDetailsUseCase: GetCarAPIRentalDetailsUseCase
    /**
     * Each use case result passes through viewModel.handleResult and is then cast with as?, so a
     * result of any other type becomes null instead of throwing.
     */
    val viewModel: BaseViewModel


    /**
     * Returns a view with no network call when HyperPay reports Cancel. Otherwise it fetches the
     * payment status on Dispatchers.IO and hands it to getRentTransactionView. For an integrated
     * rental it first reloads the rental, and returns null when that reload does not yield an
     * APIRental. A null apiRental.id or isIntegratedRental on this path throws
     * NullPointerException.
     */
    suspend fun checkPaymentStatus(
        apiRental: APIRental,
        checkoutId: String,
        withInstallments: Boolean,
        applyInstallmentsAlerts: Boolean?,
        isCreateRental: Boolean?,
        isRentToOwn: Boolean?,
        isPaymentOrder: Boolean?,
        checkoutResult: HyperPayConfiguration.CheckoutResult?,
    ): RentTransactionView? {
        // Only an explicit Cancel takes this path; a null checkoutResult or any other value still
        // queries the status endpoint.
        if (checkoutResult == HyperPayConfiguration.CheckoutResult.Cancel) {
            // Only an explicit true counts, so null and false both log "pay". The rental id is
            // added to the event only for "pay-installment".
            val eventName = if (applyInstallmentsAlerts == true) "pay-installment" else "pay"
            val params = Bundle().apply {
                putString("status", "cancel")
                if (applyInstallmentsAlerts == true) {
                    putString("rental-id", apiRental.id)
                }
            }
            AppFirebaseAnalytics.logEvent(eventName, params)
            // The reason is chosen as follows: isCreateRental true with isRentToOwn true gives the
            // rent-to-own text, and isCreateRental true otherwise gives the online text. False or
            // null gives the installment text, whatever isRentToOwn is.
            val multiTransRejectionReason =
                if (isCreateRental == true) {
                    if (isRentToOwn == true) R.string.rent_to_own_failed_payment_error_description else R.string.failed_online_transaction_message
                } else {
                    R.string.failed_installment_transaction_message
                }
            // The secondary button and its NavigateToRentalDetails action are set together only
            // when isCreateRental is true; otherwise both are null, leaving PayNow as the only
            // action.
            return RentTransactionView(
                R.drawable.ic_failed_transaction,
                R.string.failed_transaction_title,
                multiTransRejectionReason,
                R.string.pay_now,
                if (isCreateRental == true) R.string.see_rental_details else null,
                TransactionAction.PayNow,
                if (isCreateRental == true) TransactionAction.NavigateToRentalDetails else null
            ).apply {
                // A cancel carries no server error, so the resource is formatted with an empty
                // string as its argument.
                this.errorMessage =
                    applicationResource.getString(multiTransRejectionReason, "")
            }
        }

        // The use case calls run on the IO dispatcher, and the value of this block is the method's
        // result.
        return withContext(Dispatchers.IO) {
            // withInstallments picks the installment status endpoint over the plain one. Both take
            // the rental id and the checkout id from getCheckoutId.
            val paymentStatus = if (!withInstallments) {
                viewModel.handleResult(
                    getPaymentStatusUseCase.invoke(
                        apiRental.id!!,
                        checkoutId
                    )
                ) as? PaymentStatusResult
            } else {
                viewModel.handleResult(
                    getInstallmentPaymentStatusUseCase.invoke(
                        apiRental.id!!,
                        checkoutId
                    )
                ) as? PaymentStatusResult
            }
            val eventName = if (applyInstallmentsAlerts == true) "pay-installment" else "pay"
            val params = Bundle().apply {
                // When the status lookup gives no PaymentStatusResult, the status is null. It is
                // logged as a null value, and getRentTransactionView then falls through to its
                // failure branch.
                putString("status", paymentStatus?.status)
                if (applyInstallmentsAlerts == true) {
                    putString("rental-id", apiRental.id)
                }
            }
            AppFirebaseAnalytics.logEvent(eventName, params)
            // A rental that is not integrated is judged from the APIRental passed in. Its
            // rentalIntegrationStatus is not needed, because isOnlineSuccessRental and
            // isOnlinePendingRental read only isIntegratedRental.
            if (apiRental.isIntegratedRental!!.not()) {
                return@withContext getRentTransactionView(
                    paymentStatus?.status,
                    paymentStatus?.errors?.joinToString(", ") { it }?.trim(),
                    apiRental,
                    withInstallments,
                    applyInstallmentsAlerts,
                    isCreateRental,
                    isRentToOwn,
                    isPaymentOrder
                )
            } else {
                // For an integrated rental the integration checks read rentalIntegrationStatus, so
                // the view is decided from rental details fetched after the payment, not from the
                // object passed in.
                val newAPIRental =
                    viewModel.handleResult(getCarAPIRentalDetailsUseCase.invoke(apiRental.id)) as? APIRental
                return@withContext newAPIRental?.let {
                    getRentTransactionView(
                        paymentStatus?.status,
                        paymentStatus?.errors?.joinToString(", ") { it }?.trim(),
                        it,
                        withInstallments,
                        applyInstallmentsAlerts,
                        isCreateRental,
                        isRentToOwn,
                        isPaymentOrder,
                    )
                }
            }
        }
    }

    /**
     * Runs without network calls and always returns a view. isCreateRental only decides whether
     * the failure view offers the rental details button.
     */
    fun checkTabbyPaymentStatus(
        apiRental: APIRental?,
        status: TabbyPaymentResult,
        applyInstallmentsAlerts: Boolean?,
        isCreateRental: Boolean?,
        isRentToOwn: Boolean?,
    ): RentTransactionView {
        val eventName = if (applyInstallmentsAlerts == true) "pay-installment" else "pay"
        val params = Bundle().apply {
            putString(
                "status", when (status) {
                    TabbyPaymentResult.Success -> "success"
                    TabbyPaymentResult.Cancel -> "cancel"
                    TabbyPaymentResult.Failure -> "failure"
                }
            )
            if (applyInstallmentsAlerts == true) {
                putString("rental-id", apiRental?.id)
            }
        }
        AppFirebaseAnalytics.logEvent(eventName, params)

        return when (status) {
            TabbyPaymentResult.Success -> {
                // Success ignores isCreateRental. Only applyInstallmentsAlerts true selects the
                // installment texts, and both views lead to the rental details.
                if (applyInstallmentsAlerts == true) {
                    RentTransactionView(
                        R.drawable.ic_success_transaction,
                        R.string.installment_online_success_transaction_title,
                        R.string.installment_online_success_transaction_message,
                        R.string.installment_action_ok,
                        null,
                        TransactionAction.NavigateToRentalDetails,
                        null
                    )
                } else {
                    RentTransactionView(
                        R.drawable.ic_success_transaction,
                        R.string.payment_completed_successfully,
                        R.string.success_normal_transaction_description,
                        R.string.see_rental_details,
                        null,
                        TransactionAction.NavigateToRentalDetails,
                        null
                    )
                }
            }

            TabbyPaymentResult.Cancel,
            TabbyPaymentResult.Failure,
            -> {
                // Failure and Cancel differ in both the message and the title, yet share the
                // PayNow action and the optional rental details button.
                val multiTransRejectionReason =
                    if (status == TabbyPaymentResult.Failure) R.string.tabby_failed_payment_error else R.string.tabby_cancelled_payment_error
                return RentTransactionView(
                    R.drawable.ic_failed_transaction,
                    if (status == TabbyPaymentResult.Cancel) R.string.payment_canceled else R.string.failed_transaction_title,
                    multiTransRejectionReason,
                    R.string.pay_now,
                    if (isCreateRental == true) R.string.see_rental_details else null,
                    TransactionAction.PayNow,
                    if (isCreateRental == true) TransactionAction.NavigateToRentalDetails else null
                ).apply {
                    this.errorMessage =
                        applicationResource.getString(multiTransRejectionReason, "")
                }
            }
        }
    }

    // Tamara result codes: 100 cancelled, 101 approved, 102 failed
    fun checkTamaraPaymentStatus(
        apiRental: APIRental?,
        status: Int,
        applyInstallmentsAlerts: Boolean?,
        isCreateRental: Boolean?,
        isRentToOwn: Boolean?,
        isPaymentOrder: Boolean?,
    ): RentTransactionView? {
        // Logs the event and maps the Tamara result code to a view. Any code other than the three
        // listed logs a null status and returns null, so the caller must handle the case of no
        // view.
        val eventName = if (applyInstallmentsAlerts == true) "pay-installment" else "pay"
        val params = Bundle().apply {
            putString(
                "status", when (status) {
                    100 -> "cancel"
                    101 -> "success"
                    102 -> "failure"
                    else -> {
                        null
                    }
                }
            )
            if (applyInstallmentsAlerts == true) {
                putString("rental-id", apiRental?.id)
            }
        }
        AppFirebaseAnalytics.logEvent(eventName, params)

        return when (status) {
            101 -> {
                // applyInstallmentsAlerts is checked before isPaymentOrder, so when both are true
                // the installment success texts win.
                return if (applyInstallmentsAlerts == true) {
                    RentTransactionView(
                        R.drawable.ic_success_transaction,
                        R.string.installment_online_success_transaction_title,
                        R.string.installment_online_success_transaction_message,
                        R.string.installment_action_ok,
                        null,
                        TransactionAction.NavigateToRentalDetails,
                        null
                    )
                } else if (isPaymentOrder == true) {
                    RentTransactionView(
                        R.drawable.ic_success_transaction,
                        R.string.payment_order_payment_success_title,
                        R.string.payment_order_payment_success_content,
                        R.string.close,
                        null,
                        TransactionAction.NavigateToRentalDetails,
                        null
                    )
                } else {
                    RentTransactionView(
                        R.drawable.ic_success_transaction,
                        R.string.payment_completed_successfully,
                        R.string.success_normal_transaction_description,
                        R.string.see_rental_details,
                        null,
                        TransactionAction.NavigateToRentalDetails,
                        null
                    )
                }
            }

            // Codes 102 and 100 produce the same failure view; unlike the Tabby path, a cancel
            // gets no title of its own. The reason follows the same rules as the cancel path of
            // checkPaymentStatus.
            102,
            100,
            -> {
                val multiTransRejectionReason =
                    if (isCreateRental == true) {
                        if (isRentToOwn == true) R.string.rent_to_own_failed_payment_error_description else R.string.failed_online_transaction_message
                    } else {
                        R.string.failed_installment_transaction_message
                    }
                return RentTransactionView(
                    R.drawable.ic_failed_transaction,
                    R.string.failed_transaction_title,
                    multiTransRejectionReason,
                    R.string.pay_now,
                    if (isCreateRental == true) R.string.see_rental_details else null,
                    TransactionAction.PayNow,
                    if (isCreateRental == true) TransactionAction.NavigateToRentalDetails else null
                ).apply {
                    this.errorMessage =
                        applicationResource.getString(multiTransRejectionReason, "")
                }
            }

            else -> {
                null
            }
        }
    }

    /**
     * Only an exact match with MADA's rawValue gives MADA; any other string, null included, gives
     * CREDIT_CARD.
     */
    private fun getRentalPaymentBrand(rentalPaymentBrandValue: String?) =
        if (rentalPaymentBrandValue == RentalPaymentBrand.MADA.rawValue) {
            RentalPaymentBrand.MADA
        } else {
            RentalPaymentBrand.CREDIT_CARD
        }

    /**
     * Returns what the client needs to open checkout. For Tamara and Tabby that is the first
     * element of the checkout pair, and the method throws ApplicationException when it is null or
     * empty. Every other brand returns the checkout id string, or null when handleResult yields no
     * String, without throwing.
     */
    suspend fun getCheckoutId(
        apiRental: APIRental,
        paymentBrand: PaymentBrand,
        withWallet: Boolean,
        withInstallments: Boolean,
    ): String? {
        return when (paymentBrand) {
            PaymentBrand.Tamara -> {
                withContext(Dispatchers.IO) {
                    // The pair holds the checkout content first and the server's error messages
                    // second; withInstallments picks the installment endpoint.
                    val checkoutUrlResult =
                        if (!withInstallments) {
                            viewModel.handleResult(
                                getTamaraCheckoutUrlUseCase.invoke(
                                    apiRental.id!!,
                                    withWallet
                                )
                            ) as? Pair<String, List<String>>?
                        } else {
                            viewModel.handleResult(
                                getTamaraInstallmentCheckoutUrlUseCase.invoke(
                                    apiRental.id!!,
                                    withWallet
                                )
                            ) as? Pair<String, List<String>>?
                        }
                    val html = checkoutUrlResult?.first
                    // A missing pair and an empty first element both throw. The exception message
                    // is the joined error list, or null when there was no pair.
                    return@withContext if (!html.isNullOrEmpty()) {
                        html
                    } else {
                        throw ApplicationException(
                            ErrorType.Network.InvalidInput,
                            checkoutUrlResult?.second?.joinToString(", ") { it }?.trim()
                        )
                    }
                }
            }

            // Follows the same steps as the Tamara branch, calling the Tabby use cases.
            PaymentBrand.Tabby -> {
                withContext(Dispatchers.IO) {
                    val checkoutUrlResult =
                        if (!withInstallments) {
                            viewModel.handleResult(
                                getTabbyCheckoutUrlUseCase.invoke(
                                    apiRental.id!!,
                                    withWallet
                                )
                            ) as? Pair<String, List<String>>?
                        } else {
                            viewModel.handleResult(
                                getTabbyInstallmentCheckoutUrlUseCase.invoke(
                                    apiRental.id!!,
                                    withWallet
                                )
                            ) as? Pair<String, List<String>>?
                        }
                    val html = checkoutUrlResult?.first
                    return@withContext if (!html.isNullOrEmpty()) {
                        html
                    } else {
                        throw ApplicationException(
                            ErrorType.Network.InvalidInput,
                            checkoutUrlResult?.second?.joinToString(", ") { it }?.trim()
                        )
                    }
                }
            }

            else -> {
                // This branch covers every brand not matched above, so Mada and CreditCard land
                // here. paymentBrand.value is turned into a RentalPaymentBrand, with CREDIT_CARD
                // for any value other than MADA.
                withContext(Dispatchers.IO) {
                    if (withInstallments) {
                        viewModel.handleResult(
                            getInstallmentCheckoutIdUseCase.invoke(
                                apiRental.id!!,
                                getRentalPaymentBrand(paymentBrand.value),
                                withWallet
                            )
                        ) as? String
                    } else {
                        viewModel.handleResult(
                            getCheckoutIdUseCase.invoke(
                                apiRental.id!!,
                                getRentalPaymentBrand(paymentBrand.value),
                                withWallet
                            )
                        ) as? String
                    }
                }
            }
        }
    }

    /**
     * Walks an ordered chain of checks on the payment status and the rental; the first match
     * decides the view. Each match then prefers the installment view when withInstallments and
     * applyInstallmentsAlerts are both true, then the payment order view, then the default. For
     * example, "paid" on an integrated rental with status "Reject" fails the first three checks
     * and takes the rejected branch.
     */
    private fun getRentTransactionView(
        paymentStatusName: String?,
        rentalIntegrationErrorMessage: String?,
        apiRental: APIRental,
        withInstallments: Boolean,
        applyInstallmentsAlerts: Boolean?,
        isCreateRental: Boolean?,
        isRentToOwn: Boolean?,
        isPaymentOrder: Boolean?,
    ): RentTransactionView {
        // The integrated checks come first. A non-integrated rental reaches the last two checks
        // because isOnlinePendingAPIRental is false for it and the status comparisons fail.
        return if (isOnlineSuccessAPIRental(paymentStatusName, apiRental)) {
            if (withInstallments && applyInstallmentsAlerts == true) {
                RentTransactionView(
                    R.drawable.ic_success_transaction,
                    R.string.installment_online_success_transaction_title,
                    R.string.installment_online_success_transaction_message,
                    R.string.installment_action_ok,
                    null,
                    TransactionAction.NavigateToRentalDetails,
                    null
                )
            } else if (isPaymentOrder == true) {
                RentTransactionView(
                    R.drawable.ic_success_transaction,
                    R.string.payment_order_payment_success_title,
                    R.string.payment_order_payment_success_content,
                    R.string.close,
                    null,
                    TransactionAction.NavigateToRentalDetails,
                    null
                )
            } else {
                RentTransactionView(
                    R.drawable.ic_success_transaction,
                    R.string.payment_has_been_received,
                    R.string.success_api_transaction_description,
                    R.string.see_rental_details,
                    null,
                    TransactionAction.NavigateToRentalDetails,
                    null
                )
            }
        } else if (isOnlinePendingAPIRental(paymentStatusName, apiRental)) {
            // This installment pending view is built from only the icon, title and message, unlike
            // its counterpart in the non-integrated pending branch.
            if (withInstallments && applyInstallmentsAlerts == true) {
                RentTransactionView(
                    R.drawable.ic_pending_transaction,
                    R.string.pending_transaction_title,
                    R.string.pending_installment_transaction_message
                )
            } else if (isPaymentOrder == true) {
                RentTransactionView(
                    R.drawable.ic_pending_transaction,
                    R.string.payment_order_payment_pending_title,
                    R.string.payment_order_payment_pending_content,
                    R.string.see_rental_details,
                    null,
                    TransactionAction.NavigateToRentalDetails,
                    null
                )
            } else {
                // The message depends only on isCreateRental here; isRentToOwn is read only in the
                // non-integrated pending branch.
                RentTransactionView(
                    R.drawable.ic_pending_transaction,
                    R.string.pending_transaction_title,
                    if (isCreateRental == true) R.string.pending_online_api_transaction_message else R.string.pending_installment_transaction_message,
                    R.string.see_rental_details,
                    null,
                    TransactionAction.NavigateToRentalDetails,
                    null
                )
            }
        } else if (isOnlineErrorAPIRental(paymentStatusName, apiRental)) {
            // An integration error after a completed payment: installment users may pay again,
            // while the default view below only leads back to the rental details.
            if (withInstallments && applyInstallmentsAlerts == true) {
                RentTransactionView(
                    R.drawable.ic_failed_transaction,
                    R.string.failed_transaction_title,
                    R.string.failed_installment_transaction_message,
                    R.string.pay_now,
                    null,
                    TransactionAction.PayNow,
                    null
                ).apply {
                    // The server's joined error text is the format argument, and an empty string
                    // is used when there is none.
                    this.errorMessage =
                        applicationResource.getString(
                            R.string.failed_installment_transaction_message, rentalIntegrationErrorMessage ?: ""
                        )
                }
            } else if (isPaymentOrder == true) {
                RentTransactionView(
                    R.drawable.ic_failed_transaction,
                    R.string.payment_order_payment_failure_title,
                    R.string.payment_order_payment_failure_content,
                    R.string.pay_now,
                    null,
                    TransactionAction.PayNow,
                    null
                )
            } else {
                // This uses the rejected payment icon with an OK button that goes to the rental
                // details, not PayNow. The rejected branch below builds the same views.
                RentTransactionView(
                    R.drawable.ic_rejected_payment,
                    R.string.unsuccessful_payment,
                    R.string.rejected_api_transaction_description,
                    R.string.okey,
                    null,
                    TransactionAction.NavigateToRentalDetails,
                    null
                )
            }
        } else if (isOnlineRejectedAPIRental(paymentStatusName, apiRental)) {
            // Produces exactly the same three views as the error branch above.
            if (withInstallments && applyInstallmentsAlerts == true) {
                RentTransactionView(
                    R.drawable.ic_failed_transaction,
                    R.string.failed_transaction_title,
                    R.string.failed_installment_transaction_message,
                    R.string.pay_now,
                    null,
                    TransactionAction.PayNow,
                    null
                ).apply {
                    this.errorMessage =
                        applicationResource.getString(
                            R.string.failed_installment_transaction_message, rentalIntegrationErrorMessage ?: ""
                        )
                }
            } else if (isPaymentOrder == true) {
                RentTransactionView(
                    R.drawable.ic_failed_transaction,
                    R.string.payment_order_payment_failure_title,
                    R.string.payment_order_payment_failure_content,
                    R.string.pay_now,
                    null,
                    TransactionAction.PayNow,
                    null
                )
            } else {
                RentTransactionView(
                    R.drawable.ic_rejected_payment,
                    R.string.unsuccessful_payment,
                    R.string.rejected_api_transaction_description,
                    R.string.okey,
                    null,
                    TransactionAction.NavigateToRentalDetails,
                    null
                )
            }
        } else if (isOnlineSuccessRental(paymentStatusName, apiRental)) {
            // Reached for "paid" only on a rental that is not integrated. It shows the same texts
            // as a successful Tamara or Tabby payment, not the API success texts.
            if (withInstallments && applyInstallmentsAlerts == true) {
                RentTransactionView(
                    R.drawable.ic_success_transaction,
                    R.string.installment_online_success_transaction_title,
                    R.string.installment_online_success_transaction_message,
                    R.string.installment_action_ok,
                    null,
                    TransactionAction.NavigateToRentalDetails,
                    null
                )
            } else if (isPaymentOrder == true) {
                RentTransactionView(
                    R.drawable.ic_success_transaction,
                    R.string.payment_order_payment_success_title,
                    R.string.payment_order_payment_success_content,
                    R.string.close,
                    null,
                    TransactionAction.NavigateToRentalDetails,
                    null
                )
            } else {
                RentTransactionView(
                    R.drawable.ic_success_transaction,
                    R.string.payment_completed_successfully,
                    R.string.success_normal_transaction_description,
                    R.string.see_rental_details,
                    null,
                    TransactionAction.NavigateToRentalDetails,
                    null
                )
            }
        } else if (isOnlinePendingRental(paymentStatusName, apiRental)) {
            // Unlike the integrated pending branch, this installment view carries a rental details
            // button.
            if (withInstallments && applyInstallmentsAlerts == true) {
                RentTransactionView(
                    R.drawable.ic_pending_transaction,
                    R.string.pending_transaction_title,
                    R.string.pending_installment_transaction_message,
                    R.string.see_rental_details,
                    null,
                    TransactionAction.NavigateToRentalDetails,
                    null
                )
            } else if (isPaymentOrder == true) {
                RentTransactionView(
                    R.drawable.ic_pending_transaction,
                    R.string.payment_order_payment_pending_title,
                    R.string.payment_order_payment_pending_content,
                    R.string.see_rental_details,
                    null,
                    TransactionAction.NavigateToRentalDetails,
                    null
                )
            } else {
                RentTransactionView(
                    R.drawable.ic_pending_transaction,
                    R.string.pending_transaction_title,
                    if (isCreateRental == true) {
                        // Three cases: creating a rent-to-own rental, creating any other rental,
                        // and paying an existing rental when isCreateRental is false or null.
                        if (isRentToOwn == true) R.string.pending_rent_to_own_transaction_message else R.string.pending_online_transaction_message
                    } else R.string.pending_installment_transaction_message,
                    R.string.see_rental_details,
                    null,
                    TransactionAction.NavigateToRentalDetails,
                    null
                )
            }
        } else {
            // The fallback covers any other status, such as null from a failed lookup or a
            // cancelled status. It also covers "paid" on an integrated rental whose integration
            // status is not "Accept", "Error" or "Reject".
            if (withInstallments && applyInstallmentsAlerts == true) {
                RentTransactionView(
                    R.drawable.ic_failed_transaction,
                    R.string.failed_transaction_title,
                    R.string.failed_installment_transaction_message,
                    R.string.pay_now,
                    null,
                    TransactionAction.PayNow,
                    null
                ).apply {
                    this.errorMessage =
                        applicationResource.getString(
                            R.string.failed_installment_transaction_message, rentalIntegrationErrorMessage ?: ""
                        )
                }
            } else if (isPaymentOrder == true) {
                RentTransactionView(
                    R.drawable.ic_failed_transaction,
                    R.string.payment_order_payment_failure_title,
                    R.string.payment_order_payment_failure_content,
                    R.string.pay_now,
                    null,
                    TransactionAction.PayNow,
                    null
                )
            } else {
                // Uses the same reason rules as the cancel path of checkPaymentStatus, but formats
                // the error message with the server's error text.
                val multiTransRejectionReason =
                    if (isCreateRental == true) {
                        if (isRentToOwn == true) R.string.rent_to_own_failed_payment_error_description else R.string.failed_online_transaction_message
                    } else {
                        R.string.failed_installment_transaction_message
                    }
                RentTransactionView(
                    R.drawable.ic_failed_transaction,
                    R.string.failed_transaction_title,
                    multiTransRejectionReason,
                    R.string.pay_now,
                    if (isCreateRental == true) R.string.see_rental_details else null,
                    TransactionAction.PayNow,
                    if (isCreateRental == true) TransactionAction.NavigateToRentalDetails else null
                ).apply {
                    this.errorMessage =
                        applicationResource.getString(
                            multiTransRejectionReason, rentalIntegrationErrorMessage ?: ""
                        )
                }
            }
        }
    }

    /**
     * Only the status and rentalIntegrationStatus are compared, with case-sensitive exact matches;
     * isIntegratedRental is not read here.
     */
    private fun isOnlineSuccessAPIRental(paymentStatus: String?, apiRental: APIRental) =
        paymentStatus == "paid" && apiRental.rentalIntegrationStatus == "Accept"

    /**
     * && short-circuits, so isIntegratedRental is dereferenced only when the status is
     * "pending_transaction", and a null then throws.
     */
    private fun isOnlinePendingAPIRental(paymentStatus: String?, apiRental: APIRental) =
        paymentStatus == "pending_transaction" && apiRental.isIntegratedRental!!

    private fun isOnlineErrorAPIRental(paymentStatus: String?, apiRental: APIRental) =
        paymentStatus == "paid" && apiRental.rentalIntegrationStatus == "Error"

    private fun isOnlineRejectedAPIRental(paymentStatus: String?, apiRental: APIRental) =
        paymentStatus == "paid" && apiRental.rentalIntegrationStatus == "Reject"

    /**
     * isIntegratedRental is read only after the status matches "paid", so for a non-matching
     * status a null flag is never dereferenced.
     */
    private fun isOnlineSuccessRental(paymentStatus: String?, apiRental: APIRental) =
        paymentStatus == "paid" && !apiRental.isIntegratedRental!!

    private fun isOnlinePendingRental(paymentStatus: String?, apiRental: APIRental) =
        paymentStatus == "pending_transaction" && !apiRental.isIntegratedRental!!
}

/**
 * Picks the brand to preselect from the requested one and from which payment options are offered.
 * It falls back to Mada when the requested Tamara is unavailable or the requested Tabby has an
 * error message.
 */
fun getSelectedPaymentBrand(
    paymentBrand: PaymentBrand?,
    hasOnlinePaymentOption: Boolean,
    hasCashPaymentOption: Boolean,
    isTamaraPaymentAvailable: Boolean,
    tabbyErrorMessage: String?,
): PaymentBrand? {
    return when {
        // When only cash is offered, the request is ignored and Cash is returned.
        hasCashPaymentOption && !hasOnlinePaymentOption -> PaymentBrand.Cash
        // When only online payment is offered, the result is always an online brand.
        hasOnlinePaymentOption && !hasCashPaymentOption -> {
            // && binds tighter than ||, so this reads as (Tamara and unavailable) or (Tabby with a
            // non-empty error message).
            if (paymentBrand == PaymentBrand.Tamara && !isTamaraPaymentAvailable ||
                paymentBrand == PaymentBrand.Tabby && !tabbyErrorMessage.isNullOrEmpty()
            ) {
                PaymentBrand.Mada
            } else {
                // Only the four online brands pass through; Cash, null or any other brand becomes
                // Mada. For example, a requested Cash with only online offered gives Mada.
                when (paymentBrand) {
                    PaymentBrand.Mada,
                    PaymentBrand.CreditCard,
                    PaymentBrand.Tamara,
                    PaymentBrand.Tabby,
                        -> paymentBrand

                    else -> PaymentBrand.Mada
                }
            }
        }
        else -> {
            // Reached when both options are offered and also when neither is; the fallback rule
            // matches the online-only case.
            if (paymentBrand == PaymentBrand.Tamara && !isTamaraPaymentAvailable ||
                paymentBrand == PaymentBrand.Tabby && !tabbyErrorMessage.isNullOrEmpty()
            ) {
                PaymentBrand.Mada
            } else {
                // Here a requested Cash is kept, and only null becomes Mada.
                paymentBrand ?: PaymentBrand.Mada
            }
        }
    }
}

/**
 * The four online brands map to ONLINE and Cash maps to CASH; null or any other brand gives null.
 */
fun getSelectedPaymentMethod(paymentBrand: PaymentBrand?): PaymentMethod? {
    return when (paymentBrand) {
        PaymentBrand.Mada,
        PaymentBrand.CreditCard,
        PaymentBrand.Tamara,
        PaymentBrand.Tabby,
            -> PaymentMethod.ONLINE
        PaymentBrand.Cash -> PaymentMethod.CASH
        else -> null
    }
}
