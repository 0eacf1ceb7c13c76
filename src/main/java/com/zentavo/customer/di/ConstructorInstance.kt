package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

/** Calls the constructor with the resolved arguments; used where the creation is timed. */
class ConstructorInstance(
    private val args: Array<Any>,
    private val ctor: Constructor<*>
) : () -> Any {
    /**
     * Same call as the untimed path; wrapping only lets creation be measured.
     */
    override fun invoke(): Any = createInstance(args, ctor)
}
