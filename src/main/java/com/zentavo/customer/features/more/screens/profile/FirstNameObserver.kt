/*
 * Forwards each emitted User's firstName into the wrapped MediatorLiveData unchanged, null
 * included, through an unchecked cast to M.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.data.User

class FirstNameObserver<M>(private val mediatorLiveData: MediatorLiveData<M>) : Observer<M> {
    override fun onChanged(data: M) {
        mediatorLiveData.value =
            (data as User).firstName as M
    }
}
