/*
 * Resets a MediatorLiveData flag to false whenever a new User is emitted.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.calridex.base.data.User

class ProfileDriverLicenceErrorObserver<T>(
    private val mediatorLiveData: MediatorLiveData<T>,
    private val defaultValue: T?
) : Observer<User> {
    /**
     * The user's contents are not read, so any emission, changed or not, writes false.
     */
    override fun onChanged(user: User) {
        user.let {
            mediatorLiveData.value = false as T

        }
    }

}
