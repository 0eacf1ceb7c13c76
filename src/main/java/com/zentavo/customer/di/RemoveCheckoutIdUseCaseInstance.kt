/*
 * Runs the reflective constructor call on prepared arguments when invoked, casting to
 * RemoveCheckoutIdUseCase so the factory can time creation.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.RemoveCheckoutIdUseCase
import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class RemoveCheckoutIdUseCaseInstance(private val args: Array<Any>, private val constructor: Constructor<*>) :
            Function0<RemoveCheckoutIdUseCase> {
    override fun invoke(): RemoveCheckoutIdUseCase = createInstance(args, constructor) as RemoveCheckoutIdUseCase
}
