/*
 * Holds national ID and driving licence fields and, when invoked, submits them in one remote
 * licence profile request. Only status and nationalIdVersion are required; every other field may
 * be null.
 */
package com.zentavo.customer.features.register.module.data

class SendCitizenLicenceDataSafeApiCall (
    private val repository: UserRepository,
    private val status: String,
    private val nationalIdVersion: Int,
    private val nationalIdExpireAt: String?,
    private val cityId: String?,
    private val driverLicenseNumber: String?,
    private val nationalId: String?,
    private val dob: String?,
    private val driverLicenseExpireAt: String?,
    private val driverLicenseImage: String?,
    private val licenseSelfieImage: String?,
)  {

    /**
     * Named arguments map the fields onto remote parameters with other names, such as nid and
     * driverLicense. clientMutationId is read from the authentication manager inside invoke, so it
     * carries the user id current when the call runs, not when the object was built.
     */
    suspend operator fun invoke() = repository.remoteDataSource.sendLicenceProfile(
        status = status,
        nationalIdVersion = nationalIdVersion,
        nationalIdExpireAt = nationalIdExpireAt,
        cityId = cityId,
        driverLicense = driverLicenseNumber,
        nid = nationalId,
        dob = dob,
        driverLicenseExpireAt = driverLicenseExpireAt,
        driverLicenceImage = driverLicenseImage,
        licenseSelfieImage = licenseSelfieImage,
        clientMutationId = repository.localDataSource.authenticationManager.userId,
    )

}
