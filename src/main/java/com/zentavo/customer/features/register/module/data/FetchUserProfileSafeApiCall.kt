/*
 * Captures a user id and, when invoked, fetches that user's profile from the remote source.
 */
package com.zentavo.customer.features.register.module.data

class FetchUserProfileSafeApiCall (
    private val repository: UserRepository,
    private val userId: String,
)  {

    suspend operator fun invoke() = repository.remoteDataSource.fetchUserProfile(userId)

}
