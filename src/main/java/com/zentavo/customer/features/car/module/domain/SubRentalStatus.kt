/*
 * Maps sub-rental status strings to a closed set of singleton objects, so callers can branch
 * exhaustively on a status instead of comparing strings. Each object holds its string in rawValue,
 * and getByRawValue turns a string back into the matching object.
 */
package com.zentavo.customer.features.car.module.domain

sealed class SubRentalStatus(val rawValue: String) {
    object NEW_REQUEST: SubRentalStatus("new_request")
    object CANCELLED_AFTER_CONFIRM: SubRentalStatus("cancelled_after_confirm")
    object DUE_INVOICE: SubRentalStatus("due_invoice")
    object ALLY_DECLINED: SubRentalStatus("ally_declined")
    object CUSTOMER_CARE: SubRentalStatus("customer_care")
    object PENDING_REVIEW: SubRentalStatus("pending_review")
    object LATE_CONFIRMATION: SubRentalStatus("late_confirmation")
    object CLOSED_AFTER_CONFIRM: SubRentalStatus("closed_after_confirm")
    object RATED: SubRentalStatus("rated")
    object BASKET: SubRentalStatus("basket")
    object PICKUP_OVERDUE: SubRentalStatus("pickup_overdue")
    object BOOKING_EXTENDED: SubRentalStatus("booking_extended")
    /**
     * Catch-all for any string that matches no other object; its own rawValue also maps back to
     * it.
     */
    object UNKNOWN__: SubRentalStatus("UNKNOWN__")


    companion object {
        /**
         * Matching is exact and case-sensitive, so "NEW_REQUEST" or " new_request" both fall
         * through to UNKNOWN__; the function never throws.
         */
        fun getByRawValue(rawValue: String): SubRentalStatus {
            return when(rawValue) {
                NEW_REQUEST.rawValue -> NEW_REQUEST
                CANCELLED_AFTER_CONFIRM.rawValue -> CANCELLED_AFTER_CONFIRM
                DUE_INVOICE.rawValue -> DUE_INVOICE
                ALLY_DECLINED.rawValue -> ALLY_DECLINED
                CUSTOMER_CARE.rawValue -> CUSTOMER_CARE
                PENDING_REVIEW.rawValue -> PENDING_REVIEW
                LATE_CONFIRMATION.rawValue -> LATE_CONFIRMATION
                CLOSED_AFTER_CONFIRM.rawValue -> CLOSED_AFTER_CONFIRM
                RATED.rawValue -> RATED
                BASKET.rawValue -> BASKET
                PICKUP_OVERDUE.rawValue -> PICKUP_OVERDUE
                BOOKING_EXTENDED.rawValue -> BOOKING_EXTENDED
                UNKNOWN__.rawValue -> UNKNOWN__
                else -> UNKNOWN__
            }
        }
    }
}
