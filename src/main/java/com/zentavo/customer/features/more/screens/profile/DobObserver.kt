/*
 * Passes each emitted User's dob through getDateApiFormatted and stores that result in the wrapped
 * MediatorLiveData, cast unchecked to M.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.data.User
import com.calridex.base.utils.getDateApiFormatted

class DobObserver<M>(private val mediatorLiveData: MediatorLiveData<M>) : Observer<M> {
    override fun onChanged(data: M) {
        mediatorLiveData.value =
            getDateApiFormatted((data as User).dob) as M
    }
}
