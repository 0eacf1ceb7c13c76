/*
 * Creates a RentCarErrorViewModel by reflection in two ordered steps. First the constructor's
 * parameters are resolved from the Koin scope, then the constructor is invoked with them. With the
 * Koin logger at DEBUG, each step is wrapped in a provider, timed by measureDurationForResult, and
 * logged in milliseconds. At other levels the Koin helpers are called directly.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.car.screens.rentCarError.RentCarErrorViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object RentCarErrorViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): ViewModel {
        val clazz = RentCarErrorViewModel::class
        if (factory._koin._logger.level == Level.DEBUG) factory._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        val javaClass = clazz.java
        // A class without a public constructor stops here with an IllegalStateException that
        // includes the full class name.
        val constructor = javaClass.constructors.firstOrNull()
                ?: error("No constructor found for class '${clazz.getFullName()}'")

        val arguments = if (factory._koin._logger.level == Level.DEBUG) {
            val worker = ViewModelArgumentsProvider(factory, constructor)
            val argumentsResult = measureDurationForResult(worker)
            with(factory._koin._logger) {
                val argumentsDuration = argumentsResult.second
                debug("!- got arguments in $argumentsDuration ms")
            }
            argumentsResult.first
        } else getArguments(constructor, factory)

        // Only the DEBUG branch creates a ViewModelInstanceProvider; both branches end up in
        // createInstance with the same arguments.
        val instance = if (factory._koin._logger.level == Level.DEBUG) {
            val worker = ViewModelInstanceProvider(arguments, constructor)
            val instanceResult = measureDurationForResult(worker)
            with(factory._koin._logger) {
                val instanceDuration = instanceResult.second
                debug("!- created instance in $instanceDuration ms")
            }
            instanceResult.first
        } else createInstance(arguments, constructor)
        // Narrows the Any returned by the reflective call.
        return instance as RentCarErrorViewModel
    }
}
