/*
 * Handles a successful account deletion by ignoring the returned string and logging the user out
 * through the view model.
 */
package com.zentavo.customer.features.more.screens.profile

import com.calridex.base.data.model.AppResult

internal class DeleteAccountSuccessHandler constructor(
  private val model: ProfileViewModel
) : (AppResult.Success<String>) -> Unit {
  override operator fun invoke(it: AppResult.Success<String>) {
    model.logout()
  }

}
