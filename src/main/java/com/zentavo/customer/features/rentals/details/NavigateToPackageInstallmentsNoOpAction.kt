/*
 * Private no-argument action; invoking it has no effect at all.
 */
package com.zentavo.customer.features.rentals.details

private object NavigateToPackageInstallmentsNoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
