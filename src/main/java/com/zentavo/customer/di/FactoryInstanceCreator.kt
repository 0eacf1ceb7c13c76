package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

// Calls the constructor with the resolved arguments; used when timing in debug mode.
internal class FactoryInstanceCreator(private val args: Array<Any>, private val constructor: Constructor<*>) : Function0<Any?> {

    /**
     * Wrapped so the call can be timed; the result is untyped, so callers cast it.
     */
    override fun invoke() = createInstance(args, constructor)
}
