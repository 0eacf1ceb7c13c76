package com.calridex.base.data.local

/**
 * The languages the app can run in: id is the one the language list uses, code the locale's
 * language code. NONE stands for no choice.
 */
enum class ApplicationLanguage(val id: Int, val code: String) {
    ENGLISH(1, "en"),
    ARABIC(2, "ar"),
    NONE(0, "");

    fun isArabic(): Boolean = this == ARABIC

    fun isEnglish(): Boolean = this == ENGLISH

    companion object {
        /**
         * The language of a locale code; codes other than Arabic's run in English.
         */
        fun fromCode(code: String?): ApplicationLanguage = if (code == ARABIC.code) ARABIC else ENGLISH
    }
}
