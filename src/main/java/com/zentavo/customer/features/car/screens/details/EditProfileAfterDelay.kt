/*
 * Suspends the calling coroutine for 200 ms, then opens the edit-profile screen, passing along the
 * given text.
 */
package com.zentavo.customer.features.car.screens.details

import kotlinx.coroutines.delay

internal class EditProfileAfterDelay(
    private val fragment: CarDetailsFragment,
    private val text: String,
) {

    suspend operator fun invoke() {
        delay(200)
        fragment.navigateToEditProfileScreen(text)
    }
}
