/*
 * Carries the screen title through navigation: toBundle writes it under the key "title", and
 * fromBundle reads it back or throws IllegalArgumentException when the key is absent or holds
 * null.
 */
package com.zentavo.customer.features.more.screens.dateTypes

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of dateTypesFragment: the title shown above the calendar types.
 */
data class DateTypesFragmentArgs(
    val title: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DateTypesFragmentArgs {
            bundle.classLoader = DateTypesFragmentArgs::class.java.classLoader
            // A key that is present but maps to null is told apart from a missing key, so each
            // case gets its own message.
            if (bundle.containsKey("title")) {
                val title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                return DateTypesFragmentArgs(title)
            }
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
    }
}
