/*
 * Sends a resident licence profile through sendLicenceProfile, adding the signed-in user's id read
 * from the authentication manager.
 */
package com.zentavo.customer.features.register.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.LicenceProfileMutation

internal suspend fun UserRepository.residentLicenceProfileRequest(
    status: String,
    nationalityId: String?,
    version: Int,
    residentIdExpireAt: String,
    cityId: String?,
    driverLicenseNumber: String,
    residentId: String,
    dob: String,
    driverLicenseExpireAt: String,
    driverLicenseImage: String,
    licenseSelfieImage: String,

): Response<LicenceProfileMutation.Data> {

    val userId = localDataSource.authenticationManager.userId

    // Positional order matters: version fills the third slot, which is null in the Gulf and
    // visitor requests; residentId shares gulfId's identity slot; the passport, visa, ID-image and
    // border slots stay null.
    return remoteDataSource.sendLicenceProfile(
        status, nationalityId, version, residentIdExpireAt, cityId, null,
        null, driverLicenseNumber, residentId, null, null, dob,
        driverLicenseExpireAt, driverLicenseImage, licenseSelfieImage, userId,
        null, null
    )
}
