/*
 * Reads the same nationalId field as NationalIdObserver and stores it in the wrapped
 * MediatorLiveData, using the constructor's defaultValue when it is null.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.data.User

class NationalIdSecondaryObserver<M>(
    private val mediatorLiveData: MediatorLiveData<M>,
    private val defaultValue: M
) : Observer<M> {
    override fun onChanged(data: M) {
        (data as User)
        mediatorLiveData.value = (data.nationalId ?: defaultValue) as M
    }
}
