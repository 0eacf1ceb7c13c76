package com.zentavo.customer.features.car.screens.details

import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.view.CarRentPriceDetailsView

internal suspend fun CarDetailsViewModel.applyPaymentDetails(
    availablePaymentMethods: String?,
    priceDetails: CarRentPriceDetailsView
) {
    val availablePaymentOptionList = Mapper.getPaymentItems(availablePaymentMethods)

    // Payment item ids: 2 = online, 1 = cash
    val isOnlinePaymentAvailable = availablePaymentOptionList?.any { it.data.id == 2 } ?: false
    val isCashPaymentAvailable = availablePaymentOptionList?.any { it.data.id == 1 } ?: false

    // Wallet state is recomputed only when online or cash availability differs from the stored
    // flags.
    val paymentMethodsChanged = hasOnlinePaymentOption != isOnlinePaymentAvailable ||
        hasCashPaymentOption != isCashPaymentAvailable

    if (!paymentMethodsChanged) {
        // Only the price view changes here. Wallet fields stay as they were and updateAboutPrice
        // is not called.
        rentCarPriceDetails.value = priceDetails
        return
    }

    hasOnlinePaymentOption = isOnlinePaymentAvailable
    hasCashPaymentOption = isCashPaymentAvailable

    if (!isUserLoggedIn() || !isOnlinePaymentAvailable ) {
        // Guests and bookings without online payment don't use the wallet
        walletBalance = null
        isWalletAvailable = false
        withWallet = false
        updateAboutPrice()
    } else {
        // Logged in users: fetch wallet balance
        walletBalance = getWalletBalance()

        // A null or non-positive balance disables the wallet. For example, 0.0 gives false and
        // 12.5 gives true.
        val hasValidBalance = walletBalance?.let { it > 0.0 } ?: false
        isWalletAvailable = hasValidBalance

        // Use the wallet whenever there is a positive balance
        withWallet = hasValidBalance

        updateAboutPrice()
    }
}
