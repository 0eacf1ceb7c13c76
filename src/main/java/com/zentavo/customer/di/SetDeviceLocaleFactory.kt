/*
 * Instantiates SetDeviceLocaleUseCase for Koin through reflection. The first public constructor is
 * chosen, its parameters are filled from the given scope, and the constructor is called with them.
 * If the logger is at DEBUG, the class name is logged, along with separate millisecond timings for
 * argument resolution and instance creation.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.more.module.useCases.SetDeviceLocaleUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object SetDeviceLocaleFactory : Function2<Scope, DefinitionParameters, SetDeviceLocaleUseCase> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): SetDeviceLocaleUseCase {
        val kClass = SetDeviceLocaleUseCase::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        // Nothing checks how many public constructors exist: whichever comes first is used, and
        // none at all raises an IllegalStateException.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '" + kClass.getFullName() + "'")
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            val argumentsResult = measureDurationForResult { getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in " + argumentsResult.second + " ms")
            argumentsResult.first
        } else {
            getArguments(constructor, scope)
        }
        // The level is checked separately for each phase, so DEBUG only adds logging and timing
        // around the same createInstance call.
        val instance = if (scope._koin._logger.level == Level.DEBUG) {
            val instanceResult = measureDurationForResult { createInstance(arguments, constructor) }
            scope._koin._logger.debug("!- created instance in " + instanceResult.second + " ms")
            instanceResult.first
        } else {
            createInstance(arguments, constructor)
        }
        return instance as SetDeviceLocaleUseCase
    }
}
