/*
 * Creates an ExtensionRentalViewModel when Koin asks for one, using reflection instead of a
 * written constructor call. It finds the first public constructor, fills that constructor's
 * parameters from the scope with getArguments, and then createInstance invokes the constructor
 * with that array. When the Koin logger is at DEBUG, ConstructorArguments and ConstructorInstance
 * wrap both steps so that measureDurationForResult can time them, and the millisecond figures are
 * logged.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.rentals.extensionRental.ExtensionRentalViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object ExtensionRentalViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val clazz = ExtensionRentalViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + clazz.getFullName())
        }
        val ctor = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'")
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (args, duration) = measureDurationForResult {
                ConstructorArguments(scope, ctor).invoke()
            }
            scope._koin._logger.debug("!- got arguments in $duration ms")
            args
        } else getArguments(ctor, scope)

        val instance = if (scope._koin._logger.level == Level.DEBUG) {
            val (instance, duration) = measureDurationForResult {
                ConstructorInstance(args, ctor).invoke()
            }
            scope._koin._logger.debug("!- created instance in $duration ms")
            instance
        } else createInstance(args, ctor)

        // Because ctor was taken from ExtensionRentalViewModel itself, the object it builds has
        // that type, and the caller receives it as a ViewModel.
        return instance as ExtensionRentalViewModel
    }
}
