/*
 * Lists the values a RentalDetails status can take.
 */
package com.zentavo.customer.features.rentToOwn.domain

enum class RentalStatus{
    Pending,Confirmed, CarReceived, Cancelled, Closed,Invoiced
}
