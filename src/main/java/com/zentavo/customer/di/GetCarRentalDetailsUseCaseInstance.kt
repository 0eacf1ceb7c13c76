/*
 * Defers Koin's createInstance so GetCarRentalDetailsUseCaseFactory can time building the use case
 * from arguments it has already resolved.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class GetCarRentalDetailsUseCaseInstance(private val args: kotlin.Array<Any>, private val constructor: Constructor<*>) : Function0<Any> {
    override fun invoke(): Any {
        return createInstance(args, constructor)
    }
}
