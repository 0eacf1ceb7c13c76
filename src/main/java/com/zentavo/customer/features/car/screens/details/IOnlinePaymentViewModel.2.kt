package com.zentavo.customer.features.car.screens.details

import com.pelrovo.type.PaymentMethod

/**
 * Picks the brand to preselect. When only cash is offered the result is always Cash. Otherwise
 * Tamara while unavailable, or Tabby with an error message, falls back to Mada.
 */
fun getSelectedPaymentBrand(
    paymentBrand: PaymentBrand?,
    hasOnlinePaymentOption: Boolean,
    hasCashPaymentOption: Boolean,
    isTamaraPaymentAvailable: Boolean,
    tabbyErrorMessage: String?,
): PaymentBrand? {
    return when {
        hasCashPaymentOption && !hasOnlinePaymentOption -> PaymentBrand.Cash
        // Online-only: Cash or null coming in becomes Mada, so Cash is never returned here.
        hasOnlinePaymentOption && !hasCashPaymentOption -> {
            if (paymentBrand == PaymentBrand.Tamara && !isTamaraPaymentAvailable ||
                paymentBrand == PaymentBrand.Tabby && !tabbyErrorMessage.isNullOrEmpty()
            ) {
                PaymentBrand.Mada
            } else {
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
            // Both options or neither: any brand, Cash included, is kept as given, and null
            // becomes Mada.
            if (paymentBrand == PaymentBrand.Tamara && !isTamaraPaymentAvailable ||
                paymentBrand == PaymentBrand.Tabby && !tabbyErrorMessage.isNullOrEmpty()
            ) {
                PaymentBrand.Mada
            } else {
                paymentBrand ?: PaymentBrand.Mada
            }
        }
    }
}

/**
 * Every card and instalment brand maps to ONLINE, and a null brand maps to null.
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
