/*
 * Immutable holder for a customer's status, nationality, identity-document numbers and dates, with
 * every field nullable.
 */
package com.zentavo.customer.features.yakeenVerification.domain

import com.zentavo.customer.features.register.module.domain.CustomerStatus
import com.zentavo.customer.features.register.module.domain.Nationality

/**
 * Dates stay as unparsed strings, so no format is checked here, and equality compares all ten
 * fields.
 */
data class YakeenUserData(
	val status: CustomerStatus?,
	val nationalId: String?,
	val gulfNationalId: String?,
	val iqamaNo: String?,
	val nationality: Nationality?,
	val passportNo: String?,
	val driverLicenseNo: String?,
	val dateOfBirth: String?,
	val passportExpirationDate: String?,
	val driverLicenceExpirationDate: String?,
)
