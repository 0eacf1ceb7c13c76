/*
 * Builds a DeliveryWarningViewModel for Koin by reflection. It takes the class's first public
 * constructor, resolves each of that constructor's arguments from the given scope, and then calls
 * the constructor with them. Argument lookup has to finish before construction because the
 * instance needs the resolved array. At DEBUG log level, ConstructorArguments and
 * ConstructorInstance wrap the two steps so that measureDurationForResult can time them and log
 * each duration. At other levels the same library calls run directly.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.car.screens.deliveryWarningSheet.DeliveryWarningViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object DeliveryWarningViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val clazz = DeliveryWarningViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + clazz.getFullName())
        }
        // Class.constructors lists only public constructors. If there are none, error throws an
        // IllegalStateException that names the class.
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

        return instance as DeliveryWarningViewModel
    }
}
