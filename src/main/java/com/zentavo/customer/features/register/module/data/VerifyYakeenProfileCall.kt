/*
 * Extension on UserRepository that passes the eight Yakeen profile strings to
 * remoteDataSource.verifyYakeenProfile and returns the raw Apollo response for
 * YakeenVerifyProfileMutation.
 */
package com.zentavo.customer.features.register.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.YakeenVerifyProfileMutation

// Remote call wrapped by the repository's safe API call when verifying a Yakeen profile.
suspend fun UserRepository.verifyYakeenProfileCall(
    status: String,
    nationalId: String,
    nationalityId: String,
    passportNo: String,
    driverLicenseNo: String,
    dateOfBirth: String,
    passportExpirationDate: String,
    driverLicenceExpirationDate: String
): Response<YakeenVerifyProfileMutation.Data> {
    // The arguments are positional and all of them are Strings, so a change in order here or in
    // the data source would swap values without a compile error. Nothing is validated or converted
    // on the way.
    return remoteDataSource.verifyYakeenProfile(
        status,
        nationalId,
        nationalityId,
        passportNo,
        driverLicenseNo,
        dateOfBirth,
        passportExpirationDate,
        driverLicenceExpirationDate
    )
}
