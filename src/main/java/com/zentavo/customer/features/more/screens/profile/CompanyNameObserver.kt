/*
 * Pushes each emitted User's companyName into the wrapped MediatorLiveData, replacing null with an
 * empty string, so observers never receive null.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.data.User

class CompanyNameObserver<M>(private val mediatorLiveData: MediatorLiveData<M>) : Observer<M> {
    override fun onChanged(data: M) {
        mediatorLiveData.value =
            ((data as User).companyName ?: "") as M
    }
}
