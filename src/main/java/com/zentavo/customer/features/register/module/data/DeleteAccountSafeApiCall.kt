/*
 * Invoking it asks the repository's remote source to delete the account.
 */
package com.zentavo.customer.features.register.module.data

class DeleteAccountSafeApiCall (
    private val repository: UserRepository,
)  {

    suspend operator fun invoke() = repository.remoteDataSource.deleteAccount()

}
