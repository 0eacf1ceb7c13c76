/*
 * Copies each emitted User's licenseSelfieImage into the wrapped MediatorLiveData, falling back to
 * the constructor's defaultValue when it is null, then casts unchecked to M.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.data.User

class LicenseSelfieImageObserver<M>(
    private val mediatorLiveData: MediatorLiveData<M>,
    private val defaultValue: M
) : Observer<M> {
    override fun onChanged(data: M) {
        (data as User)
        mediatorLiveData.value = (data.licenseSelfieImage ?: defaultValue) as M
    }
}
