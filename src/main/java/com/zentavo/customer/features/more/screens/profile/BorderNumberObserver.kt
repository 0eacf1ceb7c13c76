/*
 * Forwards each emitted User's borderNumber into the wrapped MediatorLiveData, cast unchecked to
 * M; a non-User value makes the cast throw.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.data.User

class BorderNumberObserver<M>(private val mediatorLiveData: MediatorLiveData<M>) : Observer<M> {
    override fun onChanged(data: M) {
        mediatorLiveData.value =
            (data as User).borderNumber as M
    }
}
