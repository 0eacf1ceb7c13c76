package com.zentavo.customer.features.register.module.data

class LogoutSafeApiCall (
    private val repository: UserRepository
)  {

    // The local session is cleared once the server request has returned.
    suspend operator fun invoke() =
        repository.remoteDataSource.sendLogoutRequest().also {
            // If sendLogoutRequest throws, this line never runs and the local session stays.
            repository.localDataSource.authenticationManager.logout()
        }

}
