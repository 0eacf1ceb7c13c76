package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

/**
 * Defers the reflective constructor call so its duration can be measured.
 */
class InstanceCreationLambda(private val args: Array<Any?>, private val constructor: Constructor<*>) : Function0<Any?> {
    
    override fun invoke() = createInstance(args, constructor)
}
