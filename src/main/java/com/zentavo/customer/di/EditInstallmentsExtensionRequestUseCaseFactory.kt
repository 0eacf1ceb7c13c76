/*
 * Builds an EditInstallmentsExtensionRequestUseCase for Koin by reflection from the class's first
 * public constructor. Constructor arguments are resolved from the scope first and then passed to
 * that constructor. At DEBUG log level these two steps go through DependencyArguments and
 * DependencyInstance wrapped in measureDurationForResult, and each duration is logged. Other
 * levels call getArguments and createInstance directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.EditInstallmentsExtensionRequestUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object EditInstallmentsExtensionRequestUseCaseFactory : Function2<Scope, DefinitionParameters, EditInstallmentsExtensionRequestUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): EditInstallmentsExtensionRequestUseCase {
        val clazz = EditInstallmentsExtensionRequestUseCase::class
        if (scope._koin._logger.level == Level.DEBUG)
            scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        // The instance is built reflectively from the first public constructor
        val constructor = (clazz.java.constructors.firstOrNull()
                ?: error("No constructor found for class '${clazz.getFullName()}'"))
        // The logger level is read again here and at the instance step, and each check picks the
        // timed or direct path on its own. Only public constructors are considered, and a class
        // lacking one has already failed through error.
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (arguments, time) = measureDurationForResult {
                DependencyArguments(
                    scope,
                    constructor
                ).invoke()
            }
            scope._koin._logger.debug("!- got arguments in $time ms")
            arguments
        } else {

            getArguments(constructor, scope)
        }
        // The object comes from this class's own constructor, so the cast back to
        // EditInstallmentsExtensionRequestUseCase gives the caller its declared type.
        return (if (scope._koin._logger.level == Level.DEBUG) {
            val (instance, time) = measureDurationForResult {
                DependencyInstance(
                    args,
                    constructor
                ).invoke()
            }
            scope._koin._logger.debug("!- created instance in $time ms")
            instance
        } else {

            createInstance(args, constructor)
        }) as EditInstallmentsExtensionRequestUseCase
    }
}
