/*
 * Zero-argument callback that sends the fragment to the date and time selection screen.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

private class CarDetailsSelectDateAction(
    private val fragment: CarDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToSelectDateAndTime()
    }
}
