/*
 * Defers calling the constructor with already-resolved arguments until invoked, returning the new
 * object as GetPaymentMethodsUseCase for the factory to time.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetPaymentMethodsUseCase
import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class GetPaymentMethodsUseCaseInstance(private val args: Array<Any>, private val constructor: Constructor<*>) :
            Function0<GetPaymentMethodsUseCase> {
    override fun invoke(): GetPaymentMethodsUseCase = createInstance(args, constructor) as GetPaymentMethodsUseCase
}
