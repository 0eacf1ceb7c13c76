/*
 * A coroutine body that waits 300 ms and then starts the home view model.
 */
package com.zentavo.customer.features.home.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ViewModelStartAction(private val fragment: HomeFragment) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(300)
        fragment.viewModel.start()
    }
}
