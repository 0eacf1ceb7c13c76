/*
 * Hands the User carried by a successful last-request result to the view model's
 * handleLastRequestSuccess.
 */
package com.zentavo.customer.features.more.screens.profile

import com.calridex.base.data.User
import com.calridex.base.data.model.AppResult

internal class LastRequestSuccessHandler constructor(
  private val model: ProfileViewModel
) : (AppResult.Success<User>) -> Unit {
  override operator fun invoke(it: AppResult.Success<User>) {
    model.handleLastRequestSuccess(it.data)
  }

}
