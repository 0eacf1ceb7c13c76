package com.zentavo.customer.utils

import java.math.BigInteger

object IBANValidator {

    // Expected IBAN length for each country code.
    private val countryIBANLengths: Map<String, Int> = mapOf(
        "AL" to 28, "AD" to 24, "AT" to 20, "AZ" to 28, "BH" to 22, "BE" to 16,
        "BA" to 20, "BR" to 29, "BG" to 22, "CR" to 22, "HR" to 21, "CY" to 28,
        "CZ" to 24, "DK" to 18, "DO" to 28, "EE" to 20, "FI" to 18, "FR" to 27,
        "GE" to 22, "DE" to 22, "GI" to 23, "GR" to 27, "GT" to 28, "HU" to 28,
        "IS" to 26, "IE" to 22, "IL" to 23, "IT" to 27, "KZ" to 20, "KW" to 30,
        "LV" to 21, "LB" to 28, "LI" to 21, "LT" to 20, "LU" to 20, "MT" to 31,
        "MR" to 27, "MU" to 30, "MC" to 27, "MD" to 24, "ME" to 22, "NL" to 18,
        "NO" to 15, "PK" to 24, "PS" to 29, "PL" to 28, "PT" to 25, "QA" to 29,
        "RO" to 24, "SM" to 27, "SA" to 24, "RS" to 22, "SK" to 24, "SI" to 19,
        "ES" to 24, "SE" to 24, "CH" to 21, "TN" to 24, "TR" to 26, "UA" to 29,
        "AE" to 23, "GB" to 22, "VG" to 24
    )

    // All whitespace is stripped before validation.
    fun isValidIBAN(iban: String): Boolean {
        // Lowercase input is accepted because it is uppercased after whitespace is removed.
        val cleanedIban = iban.replace("\\s+".toRegex(), "").uppercase()
        val countryCode = cleanedIban.take(2)
        // An unknown country code returns false, and so does input shorter than two characters.
        val expectedLength = countryIBANLengths[countryCode] ?: return false
        if (cleanedIban.length != expectedLength) {
            return false
        }

        // Rearrange the IBAN: move first 4 characters to end
        val rearranged = cleanedIban.drop(4) + cleanedIban.take(4)

        // Convert alphabetic characters to numbers (A=10, B=11, ..., Z=35)
        val numericIban = StringBuilder(rearranged.length)
        for (ch in rearranged) {
            when (ch) {
                in 'A'..'Z' -> {
                    // Each letter becomes two digits. G=16 and B=11, so "GB82" turns into
                    // "161182".
                    val value = (ch - 'A') + 10
                    numericIban.append(value)
                }
                in '0'..'9' -> numericIban.append(ch)
                else -> return false
            }
        }

        // Calculate modulus 97 of the numeric IBAN
        val ibanNumber = BigInteger(numericIban.toString())
        val modResult = ibanNumber.mod(BigInteger.valueOf(97))

        // The remainder should be 1 for a valid IBAN
        return (modResult == BigInteger.ONE)
    }
}
