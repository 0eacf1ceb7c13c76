package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

// Calls the constructor with the resolved arguments.
class InstanceCreator(val args: Array<Any>, val constructor: Constructor<*>) :
    () -> Any {
    /**
     * This is a function object so that instance creation is timed separately from argument
     * resolution.
     */
    override fun invoke(): Any {
        return createInstance(args, constructor)
    }
}
