/*
 * Stores a token, phone and pass code, then passes them in that order to the remote phone edit.
 */
package com.zentavo.customer.features.register.module.data

class EditPhoneNumberSafeApiCall (
    private val repository: UserRepository ,
    private val token:String,
    private val phone:String,
    private val passCode:String
)  {

    suspend operator fun invoke() = repository.remoteDataSource.editPhoneNumber(token,phone,passCode)

}
