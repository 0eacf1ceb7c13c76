/*
 * Defers Koin's createInstance so GetCarRentalsUseCaseFactory can measure and log instance
 * construction at DEBUG level.
 */
package com.zentavo.customer.di

import java.lang.reflect.Constructor
import org.koin.experimental.builder.createInstance

class GetCarRentalsUseCaseInstance(private val args: Array<Any>, private val constructor: Constructor<*>) :
    Function0<Any> {
    override fun invoke(): Any {
        return createInstance(args, constructor)
    }
}
