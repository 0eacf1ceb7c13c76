/*
 * Private no-argument action whose invoke has an empty body.
 */
package com.zentavo.customer.features.rentals.details

private object BindRentalDetailsNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
