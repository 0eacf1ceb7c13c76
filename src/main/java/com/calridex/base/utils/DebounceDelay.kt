/*
 * Suspends for waitMs, then passes parameter to destinationFunction; cancelling the coroutine
 * during the wait skips the call.
 */
package com.calridex.base.utils

import kotlinx.coroutines.delay

suspend inline fun <T> debounceDelay(
    waitMs: Long,
    destinationFunction: (T) -> Unit,
    parameter: T
) {
    delay(waitMs)
    destinationFunction(parameter)
}
