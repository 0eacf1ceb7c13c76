/*
 * Sends a visitor's licence profile through sendLicenceProfile, adding the signed-in user's id
 * from the authentication manager.
 */
package com.zentavo.customer.features.register.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.LicenceProfileMutation

internal suspend fun UserRepository.visitorLicenceProfileRequest(
    status: String,
    nationalityId: String?,
    passportNumber: String,
    passportExpireAt: String,
    driverLicense: String,
    passportFrontImage: String,
    visaImage: String?,
    dob: String,
    driverLicenseExpireAt: String,
    driverLicenceImage: String,
    licenseSelfieImage: String,
    borderNumber: String,

    ): Response<LicenceProfileMutation.Data> {

    val userId = localDataSource.authenticationManager.userId

    // Passport number and expiry fill positional slots six and seven, the passport and visa images
    // fill slots ten and eleven, and borderNumber takes the last slot; the version, ID expiry,
    // city, identity and ID-image slots stay null.
    return remoteDataSource.sendLicenceProfile(
        status, nationalityId, null, null, null, passportNumber,
        passportExpireAt, driverLicense, null, passportFrontImage, visaImage, dob,
        driverLicenseExpireAt, driverLicenceImage, licenseSelfieImage, userId, null, borderNumber
    )
}
