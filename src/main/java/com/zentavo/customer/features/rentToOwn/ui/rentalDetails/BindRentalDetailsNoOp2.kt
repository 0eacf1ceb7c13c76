/*
 * Provides a no-argument callable that performs no action when invoked.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

private object BindRentalDetailsNoOp2 : () -> Unit {
    override fun invoke() {}
}
