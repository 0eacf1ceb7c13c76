/*
 * Maps each emitted User to a Nationality built from its id and name, replacing either one with an
 * empty string when it is null.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.data.User
import com.zentavo.customer.features.register.module.domain.Nationality

internal class NationalityObserver constructor(
  private val mediatorLiveData: MediatorLiveData<Nationality>
) : Observer<User> {
  override fun onChanged(it: User) {
    this.mediatorLiveData.value = Nationality(it.nationalityId ?: "", it.nationalityName ?: "")
  }
}
