package com.zentavo.customer.di

import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

/**
 * Every invoke calls the constructor again, so each call yields a new instance.
 */
class ViewModelInstance(val args: Array<Any?>, val constructor: Constructor<*>) :
    Function0<Any?> {
    override fun invoke(): Any? = createInstance(args, constructor)
}
