/*
 * Defers Koin's createInstance so AllyPolicyViewModelFactory can time building the view model from
 * arguments it has already resolved.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class AllyPolicyViewModelInstance(private val args: kotlin.Array<Any>, private val constructor: Constructor<*>) : Function0<Any> {
    override fun invoke(): Any {
        return createInstance(args, constructor)
    }
}
