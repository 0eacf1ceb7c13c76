/*
 * Wraps a constructor and its already resolved arguments so that each invoke builds a fresh
 * instance with them.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

internal class InstanceCreation(private val args: Array<Any>, private val constructor: Constructor<*>) : Function0<Any?> {
    override operator fun invoke(): Any? = createInstance(args, constructor)
}
