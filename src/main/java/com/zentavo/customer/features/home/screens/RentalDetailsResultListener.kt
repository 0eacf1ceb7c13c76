/*
 * Ignores the result's key and bundle. After a 200 ms delay in the view model's scope, it opens
 * the rental details screen.
 */
package com.zentavo.customer.features.home.screens

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RentalDetailsResultListener(private val fragment: HomeFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.viewModel.viewModelScope.launch {
            delay(200)
            fragment.navigateToRentalDetailsScreen()
        }
    }
}
