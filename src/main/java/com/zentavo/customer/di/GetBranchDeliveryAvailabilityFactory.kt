/*
 * Builds a GetBranchDeliveryAvailabilityUseCase by reflection for the container, then casts the
 * result to its type. The logger level is checked separately before each step, and only at DEBUG
 * are argument resolution and construction timed and logged; the instance itself does not depend
 * on the level.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetBranchDeliveryAvailabilityUseCase
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

// Builds the use case from its first public constructor, resolving the arguments from the scope.
object GetBranchDeliveryAvailabilityFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.zentavo.customer.features.car.module.usecases.GetBranchDeliveryAvailabilityUseCase> {
    /**
     * Has the (Scope, DefinitionParameters) -> T shape of a Koin definition, so the object can be
     * registered where a definition lambda is expected.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): GetBranchDeliveryAvailabilityUseCase {
        val kClass: kotlin.reflect.KClass<com.zentavo.customer.features.car.module.usecases.GetBranchDeliveryAvailabilityUseCase> =
            com.zentavo.customer.features.car.module.usecases.GetBranchDeliveryAvailabilityUseCase::class
        if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        // Only public constructors are listed, in no guaranteed order, so the class should have
        // exactly one for a stable choice; a class with none throws here.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
        val args = if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            val (args, ms) = measureDurationForResult { org.koin.experimental.builder.getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in $ms ms")
            args
        } else org.koin.experimental.builder.getArguments(constructor, scope)
        val created = if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            // Each parameter type was resolved from the scope in the step above; here the
            // constructor is invoked with those arguments, and the pair adds the elapsed
            // milliseconds.
            val (instance, ms) = measureDurationForResult { org.koin.experimental.builder.createInstance(args, constructor) }
            scope._koin._logger.debug("!- created instance in $ms ms")
            instance
        } else org.koin.experimental.builder.createInstance(args, constructor)
        return created as GetBranchDeliveryAvailabilityUseCase
    }
}
