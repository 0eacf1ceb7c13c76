/*
 * Builds GetHomeCurrentLocationUseCase by reflection: it takes the first public constructor,
 * resolves that constructor's arguments from the Koin scope, then invokes it with them. At DEBUG
 * log level, each of the two steps runs through ConstructorArgumentsProvider or
 * ConstructorInstanceCreator under a timer, and the duration is logged. At other levels, the same
 * Koin helpers are called directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.usecases.GetHomeCurrentLocationUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/**
 * Koin factory for GetHomeCurrentLocationUseCase.
 */
internal object GetHomeCurrentLocationFactory : (Scope, DefinitionParameters) -> GetHomeCurrentLocationUseCase {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): GetHomeCurrentLocationUseCase {
        val kClass = GetHomeCurrentLocationUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        }
        // Class.constructors lists only public constructors, so a class with none fails here.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")

        val args = if (scope._koin._logger.level == Level.DEBUG) {
            // Measure how long resolving the constructor arguments takes
            val (value, duration) = measureDurationForResult(ConstructorArgumentsProvider(scope, constructor))
            scope._koin._logger.debug("!- got arguments in $duration ms")

            value
        } else {
            // Call getArguments directly
            getArguments(constructor, scope)
        }

        // The cast applies to the whole if-expression, since both branches yield Any?.
        return if (scope._koin._logger.level == Level.DEBUG) {
            // Measure how long creating the instance takes
            val (value, duration) = measureDurationForResult(ConstructorInstanceCreator(args, constructor))
            scope._koin._logger.debug("!- created instance in $duration ms")
            value
        } else {
            // Call createInstance directly
            createInstance(args, constructor)
        } as GetHomeCurrentLocationUseCase
    }
}
