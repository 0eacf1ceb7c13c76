/*
 * Builds a GetBranchesMapImageUrlUseCase by reflection for the container, then casts the result to
 * its type. Each step re-reads the logger level, and only at DEBUG are the steps timed and logged;
 * the instance built is the same at every level.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.usecases.GetBranchesMapImageUrlUseCase
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

// Builds the use case from its first public constructor, resolving the arguments from the scope.
object GetBranchesMapImageUrlFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, com.zentavo.customer.features.home.module.usecases.GetBranchesMapImageUrlUseCase> {
    /**
     * Fits the (Scope, DefinitionParameters) -> T shape of a Koin definition, so the object can
     * stand in for a definition lambda.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): GetBranchesMapImageUrlUseCase {
        val kClass: kotlin.reflect.KClass<com.zentavo.customer.features.home.module.usecases.GetBranchesMapImageUrlUseCase> =
            com.zentavo.customer.features.home.module.usecases.GetBranchesMapImageUrlUseCase::class
        if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        // getConstructors returns only public constructors in an unspecified order, so the choice
        // is stable only when the class declares exactly one.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: throw IllegalStateException("No constructor found for class '${kClass.getFullName()}'")
        val args = if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            val (args, ms) = measureDurationForResult { org.koin.experimental.builder.getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in $ms ms")
            args
        } else org.koin.experimental.builder.getArguments(constructor, scope)
        val created = if (scope._koin._logger.level == org.koin.core.logger.Level.DEBUG) {
            // The pair carries the new instance and its construction time in milliseconds.
            val (instance, ms) = measureDurationForResult { org.koin.experimental.builder.createInstance(args, constructor) }
            scope._koin._logger.debug("!- created instance in $ms ms")
            instance
        } else org.koin.experimental.builder.createInstance(args, constructor)
        // The constructor comes from kClass itself, so the untyped instance is of this type.
        return created as GetBranchesMapImageUrlUseCase
    }
}
