/*
 * A coroutine body that waits 200 ms, removes the "key-airport-item" entry from the current back
 * stack entry's saved state, then opens the car list.
 */
package com.zentavo.customer.features.home.screens

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class NavigateToCarListAction(private val fragment: HomeFragment) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(200)
        fragment.findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>("key-airport-item")
        fragment.navigateToCarList()
    }
}
