/*
 * Sets the mediator to true only when the observed CustomerStatus key is exactly "citizen". Every
 * other key, including "gulf_citizen", gives false.
 */
package com.zentavo.customer.features.yakeenVerification.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.zentavo.customer.features.register.module.domain.CustomerStatus

class YakeenCitizenStatusObserver<T>(
    private val mediatorLiveData: MediatorLiveData<Boolean>
) : Observer<CustomerStatus> {
    override fun onChanged(t: CustomerStatus) {
        mediatorLiveData.value = t.key == "citizen"
    }
}
