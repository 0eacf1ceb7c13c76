/*
 * Forwards each value a source emits, together with the target MediatorLiveData, to a handler that
 * decides how to update it.
 */
package com.calridex.base.utils

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class DependantLiveDataHandlerObserver(
    private val handler: (MediatorLiveData<Any?>, Any?) -> Unit,
    private val mediatorLiveData: MediatorLiveData<Any?>
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // This observer never sets the mediator itself.
        handler(mediatorLiveData, t)
    }

}
