/*
 * Collects basic profile fields at construction and sends them together in one remote request when
 * invoked.
 */
package com.zentavo.customer.features.register.module.data

class SendBasicProfileDataSafeApiCall (
    private val repository: UserRepository,
    private val title: String,
    private val firstName: String,
    private val middleName: String?,
    private val lastName: String,
    private val email: String,
    private val companyName: String?,
    private val gender: String
)  {

    /**
     * Arguments go by position, so their order must match sendBasicProfile's parameters;
     * middleName and companyName may be null.
     */
    suspend operator fun invoke() = repository.remoteDataSource.sendBasicProfile(
        title,
        firstName,
        middleName,
        lastName,
        email,
        companyName,
        gender)

}
