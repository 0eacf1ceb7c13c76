/*
 * Calls the given constructor with prepared arguments and returns the object untyped, leaving any
 * cast to the caller.
 */
package com.zentavo.customer.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class UnnamedUseCaseInstance(
    private val args: Array<Any>, private val constructor: Constructor<*>
) :
    Function0<Any> {
    override fun invoke(): Any = createInstance(args, constructor)
}
