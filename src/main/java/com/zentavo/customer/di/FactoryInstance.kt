/*
 * Adapts Koin's createInstance into a no-argument function; unlike the per-class wrappers here,
 * its result is declared nullable.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class FactoryInstance(private val args: kotlin.Array<Any>, private val constructor: Constructor<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        return createInstance(args, constructor)
    }
}
