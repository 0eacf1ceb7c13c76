/*
 * Function object that passes the user from a successful profile-image update result on to the
 * view model's success handler.
 */
package com.zentavo.customer.features.more.screens.profile

import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult

internal class UpdateProfileImageHandler(private val viewModel: ProfileViewModel) :
    (AppResult.Success<User>) -> Unit {
    override fun invoke(successUser: AppResult.Success<User>) {
        viewModel.handleUpdateProfileImageSuccess(successUser.data)
    }
}
