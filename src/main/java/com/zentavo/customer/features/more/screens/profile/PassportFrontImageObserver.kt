/*
 * Copies each emitted User's passportFrontImage into the wrapped MediatorLiveData, falling back to
 * the constructor's defaultValue when it is null, then casts unchecked to M.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.data.User

class PassportFrontImageObserver<M>(
    private val mediatorLiveData: MediatorLiveData<M>,
    private val defaultValue: M
) : Observer<M> {
    override fun onChanged(data: M) {
        (data as User)
        mediatorLiveData.value = (data.passportFrontImage ?: defaultValue) as M
    }
}
