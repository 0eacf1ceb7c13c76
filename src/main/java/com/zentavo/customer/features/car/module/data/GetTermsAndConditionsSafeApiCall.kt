/*
 * Fetches terms and conditions for the given section from the remote source, and a null section
 * throws NullPointerException before the request.
 */
package com.zentavo.customer.features.car.module.data

import com.zentavo.customer.features.car.module.domain.TermsAndConditionsSection

suspend fun CarRepository.getTermsAndConditionsSafeApiCall(
    termsAndConditionsSection: TermsAndConditionsSection?
    ) = remoteDataSource.getTermsAndConditions(termsAndConditionsSection!!)
