/*
 * The two availability states a car can take: Available or PreBooking.
 */
package com.zentavo.customer.features.rentToOwn.domain

enum class CarAvailabilityStatus {
    Available,
    PreBooking
}
