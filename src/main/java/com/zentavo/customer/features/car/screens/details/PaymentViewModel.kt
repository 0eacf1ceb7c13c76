/*
 * Defines the payment step shared by the car details screens; an implementing view model supplies
 * the state and the checkout calls. The default methods turn a payment status string, the
 * pay-online choice and the integration fields of apiRental into a single outcome check. Choosing
 * a payment method stores the brand value and then sends a checkout id.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.usecases.GetCarAPIRentalDetailsUseCase
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.pelrovo.type.RentalPaymentBrand

interface PaymentViewModel {
    val viewModel: BaseViewModel

    val getCarAPIRentalDetailsUseCase: GetCarAPIRentalDetailsUseCase
    var rentalPaymentBrandValue: String?
    val navigateToPaymentTransaction: SingleLiveEvent<RentTransactionView>
    var apiRental: APIRental?
    var isPayNowButtonDialogClicked: Boolean

    fun getRentTransactionView(paymentStatus: String? = null, payOnlineSelected: Boolean): RentTransactionView
    fun requestNewCheckoutId()

    fun sendCheckoutId()

    /**
     * Succeeds only when the status is exactly "paid", online payment was chosen and the
     * integration status is "Accept"; if apiRental is null, the comparison with null is false.
     */
    fun isOnlineSuccessAPIRental(paymentStatus: String?, payOnlineSelected: Boolean) =
        paymentStatus == "paid" && payOnlineSelected && apiRental?.rentalIntegrationStatus == "Accept"

    /**
     * Unlike the other checks, this one needs the status "pending" and an integrated rental; a
     * null apiRental counts as not integrated.
     */
    fun isOnlineFailedAPIRental(paymentStatus: String?, payOnlineSelected: Boolean) =
        paymentStatus == "pending" && payOnlineSelected && apiRental?.isIntegratedRental == true

    fun isOnlineRejectedAPIRental(paymentStatus: String?, payOnlineSelected: Boolean) =
        paymentStatus == "paid" && payOnlineSelected && apiRental?.rentalIntegrationStatus == "Reject"

    fun isOnlineErrorAPIRental(paymentStatus: String?, payOnlineSelected: Boolean) =
        paymentStatus == "paid" && payOnlineSelected && apiRental?.rentalIntegrationStatus == "Error"

    /**
     * "!= true" also matches a null apiRental: for "paid", online and apiRental null this returns
     * true, while the Accept, Reject and Error checks all return false.
     */
    fun isOnlineSuccessRental(paymentStatus: String?, payOnlineSelected: Boolean) =
        paymentStatus == "paid" && payOnlineSelected && apiRental?.isIntegratedRental != true

    fun isPaymentStatusPaid(paymentStatus: String?) = paymentStatus == "paid"

    /**
     * Only sets the flag; nothing in this interface clears it again.
     */
    fun onPayNowClicked() {
        isPayNowButtonDialogClicked = true
    }

    fun onPaymentMethodSelected(rentalPaymentBrandValue: String) {
        // The brand is stored before sendCheckoutId is called, so the new value is already set
        // during that call.
        this.rentalPaymentBrandValue = rentalPaymentBrandValue
        sendCheckoutId()
    }

    fun getRentalPaymentBrand(rentalPaymentBrandValue: String) =
        if (rentalPaymentBrandValue == RentalPaymentBrand.MADA.rawValue) RentalPaymentBrand.MADA else RentalPaymentBrand.CREDIT_CARD

    fun checkPaymentStatus(
        apiRental: APIRental?,
        payOnlineSelected: Boolean,
    )
}
