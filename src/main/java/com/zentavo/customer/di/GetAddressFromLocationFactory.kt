/*
 * Builds a GetAddressFromLocationUseCase by reflection for the container, then casts the result to
 * its type. The logger level is read again before each step, and only at DEBUG are the steps timed
 * and logged; the instance built is the same at every level.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.usecases.GetAddressFromLocationUseCase
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

// Builds the use case from its first public constructor, resolving the arguments from the scope.
object GetAddressFromLocationFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.zentavo.customer.features.home.module.usecases.GetAddressFromLocationUseCase> {
    /**
     * Matches the (Scope, DefinitionParameters) -> T shape of a Koin definition, so this singleton
     * object can be registered where a definition lambda would go.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): GetAddressFromLocationUseCase {
        val kClass: kotlin.reflect.KClass<com.zentavo.customer.features.home.module.usecases.GetAddressFromLocationUseCase> =
            com.zentavo.customer.features.home.module.usecases.GetAddressFromLocationUseCase::class
        if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        // Java's getConstructors yields only public constructors, in no set order, so this pick is
        // predictable only when the class has exactly one.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
        val args = if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            // The destructured pair holds the resolved arguments and the elapsed milliseconds; the
            // arguments match those of the untimed branch.
            val (args, ms) = measureDurationForResult { org.koin.experimental.builder.getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in $ms ms")
            args
        } else org.koin.experimental.builder.getArguments(constructor, scope)
        val created = if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            val (instance, ms) = measureDurationForResult { org.koin.experimental.builder.createInstance(args, constructor) }
            scope._koin._logger.debug("!- created instance in $ms ms")
            instance
        } else org.koin.experimental.builder.createInstance(args, constructor)
        return created as GetAddressFromLocationUseCase
    }
}
