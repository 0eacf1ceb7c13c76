/*
 * Wraps the reflective constructor call in a no-argument function so the factory can time instance
 * creation, casting the result to CreateExtensionRequestUseCase.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.CreateExtensionRequestUseCase
import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class CreateExtensionRequestUseCaseInstance(private val args: Array<Any>, private val constructor: Constructor<*>) :
            Function0<CreateExtensionRequestUseCase> {
    override fun invoke(): CreateExtensionRequestUseCase = createInstance(args, constructor) as CreateExtensionRequestUseCase
}
