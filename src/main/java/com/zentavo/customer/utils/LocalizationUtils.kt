package com.zentavo.customer.utils

object LocalizationUtils {
    /**
     * Only the Arabic-Indic digits U+0660 to U+0669 are mapped. Extended (Persian) digits and all
     * other characters pass through unchanged.
     */
    fun replaceArabicNumbers(input: String): String {
        return input
            .replace("٠", "0") // Replace Arabic digit 0
            .replace("١", "1") // Replace Arabic digit 1
            .replace("٢", "2") // Replace Arabic digit 2
            .replace("٣", "3") // Replace Arabic digit 3
            .replace("٤", "4") // Replace Arabic digit 4
            .replace("٥", "5") // Replace Arabic digit 5
            .replace("٦", "6") // Replace Arabic digit 6
            .replace("٧", "7") // Replace Arabic digit 7
            .replace("٨", "8") // Replace Arabic digit 8
            .replace("٩", "9") // Replace Arabic digit 9
    }
}
