/*
 * Converts ASCII digits to Arabic-Indic digits one character at a time.
 */
package com.calridex.base.utils

private object ArabicNumberTransform : Function1<Char, CharSequence> {
    override fun invoke(char: Char): CharSequence {
        return if (char in '0'..'9') {
            (1584 + char.code).toChar()
        } else {
            char
        }.toString()
    }
}
