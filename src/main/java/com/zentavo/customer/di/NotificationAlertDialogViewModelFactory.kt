/*
 * Produces a NotificationAlertDialogViewModel for Koin through reflection. It takes the first
 * public constructor, resolves that constructor's arguments from the scope, and then calls the
 * constructor with them. Both paths yield the same array and the same instance, and DEBUG level
 * only adds timing. At DEBUG, ConstructorArguments and ConstructorInstance wrap the two calls so
 * that measureDurationForResult can return the value together with the elapsed milliseconds, which
 * are then logged.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.car.screens.notificationAlert.NotificationAlertDialogViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object NotificationAlertDialogViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val clazz = NotificationAlertDialogViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + clazz.getFullName())
        }
        // If the class has no public constructor, error stops with an IllegalStateException before
        // any scope lookup happens.
        val ctor = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'")
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            // The destructured pair holds the step's result and its duration, and only the result
            // leaves the branch.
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

        return instance as NotificationAlertDialogViewModel
    }
}
