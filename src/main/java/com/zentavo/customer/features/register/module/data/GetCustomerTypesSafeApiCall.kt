/*
 * Invoking it fetches the customer types from the repository's remote source.
 */
package com.zentavo.customer.features.register.module.data

class GetCustomerTypesSafeApiCall (
    private val repository: UserRepository
)  {

    suspend operator fun invoke() = repository.remoteDataSource.getCustomerTypes()

}
