/*
 * Lists the kinds of payment order; PaymentOrder writes these constant names into parcels, so
 * renaming one breaks reading.
 */
package com.zentavo.customer.features.car.module.domain

enum class PaymentOrderType {
    EditPeriod, EditRental, ExtraService
}
