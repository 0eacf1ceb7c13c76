/*
 * Fetches nationalities remotely, handing the nullable isGulf flag on unchanged, null included.
 */
package com.zentavo.customer.features.register.module.data

class GetAllNationalitiesSafeApiCall(
    private val repository: UserRepository,
    private val isGulf:Boolean?
)  {

    suspend operator fun invoke() = repository.remoteDataSource.getAllNationalities(isGulf)

}
