/*
 * Holds the outcome of a rental transaction and turns the user's button taps into navigation
 * events. The screen must call start first: it stores the outcome and emits it so the result
 * dialog can be shown. onDoneButtonClicked then picks a destination from the outcome's concrete
 * type.
 */
package com.zentavo.customer.features.car.screens.rentResponseDialog

import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.view.rentTransaction.CashNormalTransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.ExtensionConfirmedRentalTransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.ExtensionSuccessRentalTransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.OnlineFailedAPITransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.OnlineFailedNormalTransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.OnlineRejectAPITransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.OnlineSuccessAPITransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.OnlineSuccessNormalTransaction
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView

class RentTransactionStatusViewModel : AppBaseViewModel() {

    /**
     * Reading this before start throws UninitializedPropertyAccessException, so
     * onDoneButtonClicked depends on start having run.
     */
    lateinit var rentTransactionView: RentTransactionView
        private set

    /**
     * The events carry no data (Void); call() fires them with a null value.
     */
    val navigateToRentalDetailsScreen = SingleLiveEvent<Void>()
    val navigateToHomeScreen = SingleLiveEvent<Void>()
    val navigateToPayNowRentalDetailsScreen = SingleLiveEvent<Void>()
    val navigateToPreviousScreen = SingleLiveEvent<Void>()
    val showSuccessfulNormalTransactionDialog = SingleLiveEvent<RentTransactionView>()

    fun start(rentTransactionView: RentTransactionView) {
        this.rentTransactionView = rentTransactionView
        // Setting the value, rather than posting it, expects start to run on the main thread.
        showSuccessfulNormalTransactionDialog.value = rentTransactionView
    }

    fun onDoneButtonClicked() {
        // Successful outcomes, cash payments and both extension outcomes go to rental details, a
        // rejected API rental goes home, and either failed online outcome goes to the pay-now
        // details screen. Because this when is a statement, a subtype not listed here emits no
        // event.
        when (rentTransactionView) {
            is OnlineSuccessAPITransaction -> navigateToRentalDetailsScreen.call()
            is OnlineRejectAPITransaction -> navigateToHomeScreen.call()
            is OnlineFailedAPITransaction -> navigateToPayNowRentalDetailsScreen.call()
            is OnlineSuccessNormalTransaction -> navigateToRentalDetailsScreen.call()
            is OnlineFailedNormalTransaction -> navigateToPayNowRentalDetailsScreen.call()
            is CashNormalTransaction -> navigateToRentalDetailsScreen.call()
            is ExtensionSuccessRentalTransaction -> navigateToRentalDetailsScreen.call()
            is ExtensionConfirmedRentalTransaction -> navigateToRentalDetailsScreen.call()
        }
    }

    fun onBackToHomeDialogButtonClicked() {
        // This button emits navigateToPreviousScreen, not navigateToHomeScreen.
        navigateToPreviousScreen.call()
    }
}
