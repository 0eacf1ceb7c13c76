package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.base.data.User

class FalseValueObserver<M>(
    private val mediatorLiveData: MediatorLiveData<M>,
    private val defaultValue: M
) : Observer<M> {
    override fun onChanged(data: M) {
        // The user is only type-checked; the value is always false
        (data as User)
        // The cast to M only works when the mediator holds Boolean; otherwise observers fail.
        mediatorLiveData.value = false as M
    }
}
