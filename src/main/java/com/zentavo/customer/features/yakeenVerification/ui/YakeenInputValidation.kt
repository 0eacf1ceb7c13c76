package com.zentavo.customer.features.yakeenVerification.ui

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The identity verification form's field rules. A Saudi national id is 10 characters starting
 * with 1 and an iqama 10 starting with 2, as in the licence form; the other numbers only need
 * text. An expiry date, shown as dd/MM/yyyy, is valid when it parses and is not in the past.
 */
fun String.isValidNationalId(): Boolean = length == 10 && startsWith("1")

fun String.isValidIqamaNumber(): Boolean = length == 10 && startsWith("2")

fun String.isValidGulfIDNumber(): Boolean = isNotBlank()

fun String.isValidPassportNumber(): Boolean = isNotBlank()

fun String.isValidDrivingLicenseNumber(): Boolean = isNotBlank()

fun String.isValidDate(): Boolean = runCatching {
    !LocalDate.parse(this, DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH)).isBefore(LocalDate.now())
}.getOrDefault(false)
