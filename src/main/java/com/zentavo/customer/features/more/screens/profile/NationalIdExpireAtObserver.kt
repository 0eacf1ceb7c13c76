/*
 * Runs each emitted User's nationalIdExpireAt through getDateApiFormatted and stores the result in
 * the wrapped MediatorLiveData; a non-User value makes the cast throw.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.data.User
import com.calridex.base.utils.getDateApiFormatted

class NationalIdExpireAtObserver<M>(private val mediatorLiveData: MediatorLiveData<M>) : Observer<M> {
    override fun onChanged(data: M) {
        mediatorLiveData.value =
            getDateApiFormatted((data as User).nationalIdExpireAt) as M
    }
}
