/*
 * Empty no-argument action that does nothing when invoked.
 */
package com.zentavo.customer.features.rentals.details

private object BindRentalDetailsEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
