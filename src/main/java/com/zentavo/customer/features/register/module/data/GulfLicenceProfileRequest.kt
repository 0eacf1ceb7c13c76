/*
 * Sends a Gulf-ID licence profile through sendLicenceProfile, adding the signed-in user's id read
 * from the authentication manager.
 */
package com.zentavo.customer.features.register.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.LicenceProfileMutation

internal suspend fun UserRepository.gulfLicenceProfileRequest(
    status: String,
    nationalityId: String?,
    gulfIdExpireAt: String,
    cityId: String?,
    driverLicenceNumber: String,
    gulfId: String,
    dob: String,
    driverLicenseExpireAt: String,
    driverLicenseImage: String,
    licenseSelfieImage: String,
    nIdImage: String?

): Response<LicenceProfileMutation.Data> {

    val userId = localDataSource.authenticationManager.userId

    // Arguments are positional: gulfId fills the identity slot that residentId uses, nIdImage is
    // passed only here, and the passport, visa, version and border slots stay null.
    return remoteDataSource.sendLicenceProfile(
        status, nationalityId, null, gulfIdExpireAt, cityId, null,
        null, driverLicenceNumber, gulfId, null, null, dob, driverLicenseExpireAt,
        driverLicenseImage, licenseSelfieImage, userId, nIdImage, null
    )
}
