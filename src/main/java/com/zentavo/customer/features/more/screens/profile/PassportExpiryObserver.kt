/*
 * Whenever a User is emitted, passes its passport expiry through getDateApiFormatted and publishes
 * the result to the mediator.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.data.User
import com.calridex.base.utils.getDateApiFormatted

internal class PassportExpiryObserver constructor(
  private val mediatorLiveData: MediatorLiveData<String?>
) : Observer<User> {
  override fun onChanged(it: User) {
    this.mediatorLiveData.value = getDateApiFormatted(it.passportExpireAt)
  }
}
