package com.zentavo.customer.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

/**
 * Wraps createInstance as a no-arg function so measureDurationForResult can time construction.
 */
internal class InstanceCreator(args: Array<Any>, constructor: Constructor<*>) : Function0<Any?> {
    private val args: Array<Any>

    private val constructor: Constructor<*>

    public override fun invoke(): Any? = createInstance(this.args, this.constructor)

    init {
        this.args = args
        this.constructor = constructor
    }
}
