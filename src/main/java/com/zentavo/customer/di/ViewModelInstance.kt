package com.zentavo.customer.di

import java.lang.reflect.Constructor

import org.koin.experimental.builder.createInstance

class ViewModelInstance(
    private val args: Array<Any?>,
    private val constructor: Constructor<out Any>,
) : () -> Any? {
    /**
     * Wraps the constructor call as a no-argument call so its duration can be measured.
     */
    override fun invoke(): Any? = createInstance(args, constructor)
}
