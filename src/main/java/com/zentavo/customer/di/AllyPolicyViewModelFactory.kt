/*
 * Builds an AllyPolicyViewModel for Koin by reflection: it takes the class's first public
 * constructor, resolves that constructor's arguments from the scope, then calls the constructor
 * with them. At DEBUG log level both steps run through AllyPolicyViewModelArguments and
 * AllyPolicyViewModelInstance inside measureDurationForResult, so each duration is logged. At
 * other levels the same Koin helpers are called directly. Arguments must be resolved before the
 * instance step, because that step consumes them.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.screens.allyPolicy.AllyPolicyViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object AllyPolicyViewModelFactory : Function2<Scope, DefinitionParameters, AllyPolicyViewModel> {
    override fun invoke(scope: Scope, it: DefinitionParameters): AllyPolicyViewModel {
        val clazz = AllyPolicyViewModel::class
        if (scope._koin._logger.level == Level.DEBUG)
            scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        // The instance is built reflectively from the first public constructor
        val constructor = (clazz.java.constructors.firstOrNull()
                ?: error("No constructor found for class '${clazz.getFullName()}'"))
        // args holds one resolved value per constructor parameter, so a two-parameter constructor
        // gives a two-element array. The constructors array lists only public constructors, and a
        // class with none has already stopped above with IllegalStateException from error.
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (arguments, time) = measureDurationForResult {
                AllyPolicyViewModelArguments(
                    scope,
                    constructor
                ).invoke()
            }
            scope._koin._logger.debug("!- got arguments in $time ms")
            arguments
        } else {

            getArguments(constructor, scope)
        }
        // Either branch yields an untyped object built from AllyPolicyViewModel's own constructor,
        // so this cast only restores the static type.
        return (if (scope._koin._logger.level == Level.DEBUG) {
            val (instance, time) = measureDurationForResult {
                AllyPolicyViewModelInstance(
                    args,
                    constructor
                ).invoke()
            }
            scope._koin._logger.debug("!- created instance in $time ms")
            instance
        } else {

            createInstance(args, constructor)
        }) as AllyPolicyViewModel
    }
}
