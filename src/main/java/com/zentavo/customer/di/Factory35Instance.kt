/*
 * Wraps Koin's createInstance so that invoking it calls a constructor with a prepared argument
 * array.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class Factory35Instance(private val args: Array<Any>, private val constructor: Constructor<*>) : () -> Any? {
    override operator fun invoke(): Any? {
        return createInstance(args, constructor)
    }
}
