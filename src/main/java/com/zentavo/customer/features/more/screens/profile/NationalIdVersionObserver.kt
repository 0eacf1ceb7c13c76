/*
 * Stores each emitted User's nationalIdVersion in the wrapped MediatorLiveData, substituting the
 * string "1" when it is null, cast unchecked to M.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.data.User

class NationalIdVersionObserver<M>(private val mediatorLiveData: MediatorLiveData<M>) : Observer<M> {
    override fun onChanged(data: M) {
        mediatorLiveData.value =
            ((data as User).nationalIdVersion ?: "1") as M
    }
}
