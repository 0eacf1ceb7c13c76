/*
 * Lists the two payment options, Cash and Online, as enum constants.
 */
package com.zentavo.customer.features.rentToOwn.domain

enum class PaymentMethod {
    Cash,
    Online
}
