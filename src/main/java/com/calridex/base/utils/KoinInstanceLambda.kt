package com.calridex.base.utils

import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.qualifier.Qualifier

class KoinInstanceLambda(private val qualifier: Qualifier?) : Function0<Any> {

    override fun invoke(): Any {
        // A new anonymous KoinComponent is built per call, so its lazy caches nothing across
        // invocations and each call performs a fresh lookup.
        return object : KoinComponent {
            val value: Any by lazy(LazyThreadSafetyMode.NONE) { get(qualifier) }
        }.value
    }

}
