/*
 * The three outcomes that a Tabby checkout reports to its callback.
 */
package com.zentavo.customer.features.car.screens

enum class TabbyPaymentResult {
    Success,
    Cancel,
    Failure,
}
