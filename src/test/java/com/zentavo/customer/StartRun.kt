package com.zentavo.customer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, with its clock, until the condition holds: the app's own background work
 * (network calls, the splash's wait) goes on in real time meanwhile.
 */
fun runUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("not reached in $timeoutMillis ms")
        runFor(50)
    }
}

/** Runs the main looper and its clock for about [millis] of real time. */
fun runFor(millis: Long) {
    val end = System.currentTimeMillis() + millis
    do {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    } while (System.currentTimeMillis() < end)
}

/** The texts that the views under [view] show on the screen, in drawing order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}
