/*
 * Maps source values through mapper, substituting defaultValue when mapper returns null.
 */
package com.calridex.base.utils

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

@PublishedApi
internal class LiveDataOnWithDefaultObserver(
    @PublishedApi internal val mediatorLiveData: MediatorLiveData<Any?>,
    @PublishedApi internal val mapper: (Any?) -> Any?,
    @PublishedApi internal val defaultValue: Any?,
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // mapper runs twice for a non-null result, so it must return the same value for the same
        // input; null gives defaultValue.
        mediatorLiveData.value = if (mapper(t) == null) defaultValue else mapper(t)
    }

}
