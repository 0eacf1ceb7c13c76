/*
 * Binds a reflective constructor to a fixed argument array as a no-argument function; each call
 * passes both to Koin's createInstance.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor

import org.koin.experimental.builder.createInstance

class ConstructorInstanceProvider(
    private val args: Array<Any>,
    private val constructor: Constructor<*>
) : () -> Any? {
    override fun invoke(): Any? = createInstance(args, constructor)
}
