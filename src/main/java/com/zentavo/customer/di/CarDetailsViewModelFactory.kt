/*
 * Builds two car-details view models for Koin by reflection rather than by a hand-written
 * constructor call. Each factory takes the class's first public constructor, resolves every
 * parameter from the scope with getArguments, then calls the constructor through createInstance.
 * The definition parameters handed to invoke are never read. When the Koin logger is at DEBUG,
 * both steps are wrapped in measureDurationForResult and their times in milliseconds are logged;
 * at any other level they run untimed.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel

import com.zentavo.customer.features.car.screens.details.CarDetailsViewModel

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import com.zentavo.customer.features.rentToOwn.ui.carDetails.CarDetailsViewModel as RentToOwnCarDetailsViewModel
import java.lang.reflect.Constructor

object CarDetailsViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val kClass = CarDetailsViewModel::class
        // The level is read once here and reused by each later check, so one call either times and
        // logs every step or none of them.
        val level = scope._koin._logger.level
        if (level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:${kClass.getFullName()}")
        }
        // Class.constructors lists only public constructors; a class exposing none fails here with
        // an IllegalStateException from error().
        val constructor = kClass.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClass.getFullName()}'")
        val pair = if (level == Level.DEBUG) {
            measureDurationForResult(ViewModelArguments(scope, constructor))
        } else {
            // Pairing with 0.0 gives this branch the same Pair shape as the timed branch, so
            // pair.second exists either way; the 0.0 is never logged.
            getArguments(constructor, scope) to 0.0
        }
        val args = pair.first
        val duration = pair.second
        if (level == Level.DEBUG) {
            scope._koin._logger.debug("!- got arguments in $duration ms")
        }
        val instance = if (level == Level.DEBUG) {
            measureDurationForResult(ViewModelInstance(args, constructor))
        } else {
            createInstance(args, constructor) to 0.0
        }
        val instanceDuration = instance.second
        if (level == Level.DEBUG) {
            scope._koin._logger.debug("!- created instance in $instanceDuration ms")
        }
        // createInstance returns Any, so the cast restores the concrete type; the constructor came
        // from CarDetailsViewModel itself.
        return instance.first as CarDetailsViewModel
    }
}

/**
 * Builds RentToOwnCarDetailsViewModel by reflection. Its constructor arguments come only from the scope,
 * never from the definition parameters.
 */
object RentToOwnCarDetailsViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(
        _scope: Scope,
        _defs: DefinitionParameters,
    ): ViewModel {

        val clazz = RentToOwnCarDetailsViewModel::class

        if (_scope._koin._logger.level == Level.DEBUG)
            _scope._koin._logger.debug("!- creating class:" + clazz.getFullName())

        // Picks the first public constructor, failing with an error when there is none.
        val constructor: Constructor<*> = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '" + clazz.getFullName() + "'")

        // Here the timed branch logs inside the if and yields only the arguments, so the untimed
        // path needs no placeholder duration.
        val args = if (_scope._koin._logger.level == Level.DEBUG) {
            val (arguments, duration) = measureDurationForResult {
                getArguments(
                    constructor,
                    _scope
                )
            }
            _scope._koin._logger.debug("!- got arguments in $duration ms")
            arguments
        } else {
            getArguments(constructor, _scope)
        }

        // Create instance
        val output = if (_scope._koin._logger.level == Level.DEBUG) {
            val (instance, duration) = measureDurationForResult {
                createInstance(
                    args,
                    constructor
                ) as RentToOwnCarDetailsViewModel
            }
            _scope._koin._logger.debug("!- created instance in $duration ms")
            instance
        } else {
            createInstance(args, constructor) as RentToOwnCarDetailsViewModel
        }

        return output
    }
}
