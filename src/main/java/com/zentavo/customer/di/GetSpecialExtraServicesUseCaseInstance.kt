/*
 * Packages the reflective constructor call and its arguments as a no-argument function, returning
 * a GetSpecialExtraServicesUseCase so its creation time can be measured.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetSpecialExtraServicesUseCase
import org.koin.experimental.builder.createInstance
import java.lang.reflect.Constructor

class GetSpecialExtraServicesUseCaseInstance(private val args: Array<Any>, private val constructor: Constructor<*>) :
            Function0<GetSpecialExtraServicesUseCase> {
    override fun invoke(): GetSpecialExtraServicesUseCase = createInstance(args, constructor) as GetSpecialExtraServicesUseCase
}
