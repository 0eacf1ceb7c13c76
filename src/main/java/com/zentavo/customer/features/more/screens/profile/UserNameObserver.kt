/*
 * Copies the emitted User's name, which may be null, into the mediator on every change.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.data.User

internal class UserNameObserver constructor(
  private val mediatorLiveData: MediatorLiveData<String?>
) : Observer<User> {
  override fun onChanged(it: User) {
    this.mediatorLiveData.value = it.name
  }
}
