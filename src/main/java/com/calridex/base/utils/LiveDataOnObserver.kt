/*
 * Maps each value from a source through mapper and sets the result on the MediatorLiveData, null
 * included.
 */
package com.calridex.base.utils

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

@PublishedApi
internal class LiveDataOnObserver(
    @PublishedApi internal val mediatorLiveData: MediatorLiveData<Any?>,
    @PublishedApi internal val mapper: (Any?) -> Any?
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        mediatorLiveData.value = mapper(t)
    }

}
