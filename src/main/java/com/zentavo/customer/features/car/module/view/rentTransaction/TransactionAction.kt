/*
 * Names what a rent transaction button does; it is parcelled by constant name.
 */
package com.zentavo.customer.features.car.module.view.rentTransaction

enum class TransactionAction {
    NavigateToRentalDetails,
    NavigateToHome,
    PayNow
}
