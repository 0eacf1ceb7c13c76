/*
 * Creates a PaymentMethodListViewModel through reflection. It resolves the parameters of the first
 * public constructor from the Koin scope and then calls that constructor. Under DEBUG logging,
 * each of the two steps is wrapped in a provider object and timed, and its duration is logged. At
 * other levels, Koin's getArguments and createInstance are called directly.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.car.screens.paymentMethods.PaymentMethodListViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object PaymentMethodListViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(factory: Scope, parameters: DefinitionParameters): ViewModel {
        val clazz = PaymentMethodListViewModel::class
        if (factory._koin._logger.level == Level.DEBUG) factory._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        val javaClass = clazz.java
        // Fails with IllegalStateException when the class has no public constructor, before any
        // dependency is resolved.
        val constructor = javaClass.constructors.firstOrNull()
                ?: error("No constructor found for class '${clazz.getFullName()}'")

        val arguments = if (factory._koin._logger.level == Level.DEBUG) {
            val worker = ViewModelArgumentsProvider(factory, constructor)
            // measureDurationForResult returns a Pair: first is the worker's result and second is
            // the elapsed time in milliseconds.
            val argumentsResult = measureDurationForResult(worker)
            with(factory._koin._logger) {
                val argumentsDuration = argumentsResult.second
                debug("!- got arguments in $argumentsDuration ms")
            }
            argumentsResult.first
        } else getArguments(constructor, factory)

        // Creation needs the resolved arguments, so it must follow the argument step; the array is
        // passed straight to the constructor.
        val instance = if (factory._koin._logger.level == Level.DEBUG) {
            val worker = ViewModelInstanceProvider(arguments, constructor)
            val instanceResult = measureDurationForResult(worker)
            with(factory._koin._logger) {
                val instanceDuration = instanceResult.second
                debug("!- created instance in $instanceDuration ms")
            }
            instanceResult.first
        } else createInstance(arguments, constructor)
        return instance as PaymentMethodListViewModel
    }
}
