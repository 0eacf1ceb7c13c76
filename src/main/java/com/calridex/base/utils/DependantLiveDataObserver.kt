/*
 * Recomputes a MediatorLiveData from a no-argument mapper whenever any observed source changes.
 */
package com.calridex.base.utils

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

@PublishedApi
internal class DependantLiveDataObserver<T>(
    @PublishedApi internal val mediatorLiveData: MediatorLiveData<T>,
    @PublishedApi internal val mapper: () -> T
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // The emitted value is ignored; setting value must happen on the main thread.
        mediatorLiveData.value = mapper()
    }

}
