/*
 * Converts Arabic-Indic digits back to ASCII; toEnglishNumber applies this to each character and
 * concatenates the results.
 */
package com.calridex.base.utils

private object EnglishNumberTransform : Function1<Char, CharSequence> {
    override fun invoke(char: Char): CharSequence {
        // Only U+0660 to U+0669 match; any other character passes through unchanged.
        return if (char in '٠'..'٩') {
            (char.code - 1584).toChar()
        } else {
            char
        }.toString()
    }
}

/**
 * Replaces Arabic-Indic digits with their English counterparts: "١٢:٣٠" becomes "12:30".
 */
fun String.toEnglishNumber(): String = toCharArray().joinToString("", transform = EnglishNumberTransform)
