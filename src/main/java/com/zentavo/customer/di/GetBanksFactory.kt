/*
 * Builds a GetBanksUseCase by reflection. It takes a public constructor of the class, has
 * ViewModelArguments resolve that constructor's arguments from the Koin scope, and then has
 * ViewModelInstance call the constructor with them. The two steps must run in that order, because
 * creating the instance needs the resolved arguments. At DEBUG log level each step is timed and
 * its duration logged; otherwise both run untimed.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.more.module.useCases.GetBanksUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

object GetBanksFactory : (Scope, DefinitionParameters) -> GetBanksUseCase {
    override operator fun invoke(scope: Scope, params: DefinitionParameters): GetBanksUseCase {
        val clazz = GetBanksUseCase::class

        //Creating instance
        if (scope._koin._logger.level == Level.DEBUG) scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        // Java reports public constructors in no guaranteed order, so a class with several of them
        // may not always get the same one here. A class with no public constructor fails with
        // IllegalStateException.
        val constructor = clazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${clazz.getFullName()}'")

        //Resolving constructor arguments
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            val (value, duration) = measureDurationForResult {
                ViewModelArguments(scope, constructor).invoke()
            }
            scope._koin._logger.debug("!- got arguments in $duration ms")
            value
        } else ViewModelArguments(scope, constructor).invoke()

        //Arguments to instance
        val instance = if (scope._koin._logger.level == Level.DEBUG) {
            val (value, duration) = measureDurationForResult {
                ViewModelInstance(arguments, constructor).invoke()
            }
            scope._koin._logger.debug("!- created instance in $duration ms")
            value
        } else ViewModelInstance(arguments, constructor).invoke()
        // The unchecked cast throws ClassCastException if the created object is not a
        // GetBanksUseCase.
        return instance as GetBanksUseCase
    }
}
