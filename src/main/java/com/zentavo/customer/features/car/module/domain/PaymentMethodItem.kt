/*
 * Holds display data for one payment option, with a separate image for its selected state.
 */
package com.zentavo.customer.features.car.module.domain

data class PaymentMethodItem(
    val rentalPaymentBrandValue: String,
    val name: String,
    val isActive: Boolean,
    val image: String,
    val selectedImage: String
)
