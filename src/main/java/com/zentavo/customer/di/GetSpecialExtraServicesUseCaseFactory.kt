/*
 * Produces a GetSpecialExtraServicesUseCase by reflection on behalf of Koin. The class's first
 * public constructor is used. Each of its parameters is resolved from the scope, and the result is
 * passed to the constructor. At DEBUG log level, lookup and construction are each handed as
 * wrapper objects to measureDurationForResult, and the durations are logged. Otherwise the helpers
 * are called directly, so timing costs nothing outside debugging.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetSpecialExtraServicesUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import java.lang.reflect.Constructor

object GetSpecialExtraServicesUseCaseFactory : Function2<Scope, DefinitionParameters, GetSpecialExtraServicesUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetSpecialExtraServicesUseCase {
        val kClass = GetSpecialExtraServicesUseCase::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) logger.debug(("!- creating class:" + kClass.getFullName()))
        // Reflection lists only public constructors. When there are none, the
        // IllegalStateException here stops creation before the scope is queried.
        val constructor: Constructor<*> = kClass.java.constructors.firstOrNull() ?:
                throw (IllegalStateException(("No constructor found for class '" + kClass.getFullName()) + "'"))
        // The level is read again at each step, so both timing branches run only when the logger
        // is at DEBUG.
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (res, ms) = measureDurationForResult(GetSpecialExtraServicesUseCaseArguments(scope, constructor))
            scope._koin._logger.debug("!- got arguments in $ms ms")
            res
        } else {
            getArguments(constructor, scope)
        }
        val instance: GetSpecialExtraServicesUseCase = if (scope._koin._logger.level == Level.DEBUG) {
            val (res, ms) = measureDurationForResult(GetSpecialExtraServicesUseCaseInstance(args, constructor))
            scope._koin._logger.debug("!- created instance in $ms ms")
            res
        } else {
            createInstance(args, constructor) as GetSpecialExtraServicesUseCase
        }
        return instance
    }
}
