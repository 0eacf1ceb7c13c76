/*
 * Constructs a GetUserAccessTokenUseCase through reflection whenever Koin runs this factory. The
 * flow is fixed: find a public constructor, resolve its arguments from the scope, instantiate.
 * When the logger is at DEBUG, measureDurationForResult times the argument and instance steps via
 * ArgumentsProvider and InstanceCreator and logs each duration. At other levels the library
 * helpers are called directly with no timing.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.GetUserAccessTokenUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the use case through its first public constructor, timing each step when debug logging is on.
object GetUserAccessTokenUseCaseFactory :
    (Scope, DefinitionParameters) -> GetUserAccessTokenUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUserAccessTokenUseCase {
        val kclass = GetUserAccessTokenUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kclass.getFullName())
        }
        // An empty constructor list, as for a class with no public constructor, ends the build
        // with IllegalStateException naming the class.
        val constructor = kclass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${kclass.getFullName()}'")
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (args, time) = measureDurationForResult(ArgumentsProvider(scope, constructor))
            scope._koin._logger.debug("!- got arguments in $time ms")
            args
        } else {
            // Same call ArgumentsProvider makes, just without the timing wrapper.
            getArguments(constructor, scope)
        }
        // Arguments are already resolved at this point, so an exception from this step comes from
        // the constructor call rather than from lookup.
        val result = if (scope._koin._logger.level == Level.DEBUG) {
            val (result, timeIC) = measureDurationForResult(InstanceCreator(args, constructor))
            scope._koin._logger.debug("!- created instance in $timeIC ms")
            result
        } else {
            createInstance(args, constructor)
        }
        // The instance is typed Any until this cast, which is safe because it came from this
        // class's own constructor.
        return result as GetUserAccessTokenUseCase
    }
}
