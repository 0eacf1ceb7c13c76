/*
 * Builds a GetUserCurrentLocationUseCase by reflection for the container, then casts the result to
 * its type. The logger level is checked before each step, and only at DEBUG are the steps timed
 * and logged; either way the same instance results.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.usecases.GetUserCurrentLocationUseCase
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

// Builds the use case from its first public constructor, resolving the arguments from the scope.
object GetUserCurrentLocationFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.zentavo.customer.features.home.module.usecases.GetUserCurrentLocationUseCase> {
    /**
     * Shaped as the (Scope, DefinitionParameters) -> T of a Koin definition, so this object can be
     * registered in place of a lambda.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): GetUserCurrentLocationUseCase {
        val kClass: kotlin.reflect.KClass<com.zentavo.customer.features.home.module.usecases.GetUserCurrentLocationUseCase> =
            com.zentavo.customer.features.home.module.usecases.GetUserCurrentLocationUseCase::class
        if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        // Only public constructors are listed, in no guaranteed order, so the choice is stable
        // only when there is exactly one.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
        val args = if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            // The pair holds the resolved arguments and the milliseconds spent resolving them.
            val (args, ms) = measureDurationForResult { org.koin.experimental.builder.getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in $ms ms")
            args
        } else org.koin.experimental.builder.getArguments(constructor, scope)
        val created = if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            val (instance, ms) = measureDurationForResult { org.koin.experimental.builder.createInstance(args, constructor) }
            scope._koin._logger.debug("!- created instance in $ms ms")
            instance
        } else org.koin.experimental.builder.createInstance(args, constructor)
        // The instance comes from kClass's own constructor, so this cast matches its type.
        return created as GetUserCurrentLocationUseCase
    }
}
