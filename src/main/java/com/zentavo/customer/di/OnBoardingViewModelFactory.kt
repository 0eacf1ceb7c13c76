/*
 * Creates OnBoardingViewModel for Koin by reflection: it takes a public constructor, resolves that
 * constructor's arguments from the scope, then invokes the constructor with them. Arguments are
 * resolved before the instance is made because the constructor call consumes that array. Under
 * DEBUG, both steps run through OnBoardingViewModelArguments and OnBoardingViewModelInstance so
 * measureDurationForResult can log each duration. Otherwise the Koin helpers are called directly.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.intro.OnBoardingViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

// Builds the view model from its first public constructor; with debug logging on, each step is timed.
object OnBoardingViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val clazz = OnBoardingViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
        }
        // With no public constructor, error throws IllegalStateException naming the class.
        val constructor = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'")
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (args, dur) = measureDurationForResult(OnBoardingViewModelArguments(scope, constructor))
            scope._koin._logger.debug("!- got arguments in ${dur} ms")
            args
        } else getArguments(constructor, scope)

        val instance = if (scope._koin._logger.level == Level.DEBUG) {
            // The pair holds the created object and the elapsed milliseconds logged on the next
            // line.
            val (instance, dur) = measureDurationForResult(OnBoardingViewModelInstance(args, constructor))
            scope._koin._logger.debug("!- created instance in ${dur} ms")
            instance
        } else createInstance(args, constructor)

        // createInstance returns Any, so the cast restores the concrete view model type.
        return instance as OnBoardingViewModel
    }
}
