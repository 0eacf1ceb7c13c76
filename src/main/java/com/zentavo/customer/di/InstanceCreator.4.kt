package com.zentavo.customer.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

/**
 * Every invocation builds a new instance from the same stored args.
 */
class InstanceCreator(
    private val args: Array<Any?>,
    private val constructor: Constructor<out Any>
) : () -> Any {
    override fun invoke(): Any {
        return createInstance(args, constructor)
    }
}
