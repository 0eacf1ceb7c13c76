/*
 * Title-cases each space-separated word in the default locale; capitalizeWords splits on single
 * spaces, transforms each word and rejoins them.
 */
package com.calridex.base.utils

import java.util.Locale

private object CapitalizeWordsTransform : Function1<String, CharSequence> {
    override fun invoke(word: String): CharSequence {
        val locale = Locale.getDefault()
        // Lowercasing first turns "JOHN" into "john", so only the first letter ends up
        // capitalized.
        return word.lowercase(locale).replaceFirstChar {
            // A first character that is not lowercase, such as a digit, is kept as is.
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }
    }
}

/**
 * Capitalizes each space-separated word: "JOHN smith" becomes "John Smith".
 */
fun String.capitalizeWords(): String = split(" ").joinToString(" ", transform = CapitalizeWordsTransform)
