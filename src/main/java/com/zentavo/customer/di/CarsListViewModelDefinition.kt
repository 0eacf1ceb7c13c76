/*
 * Builds a CarsListViewModel by reflection for Koin. It takes the class's first public
 * constructor, resolves that constructor's arguments from the given scope, and then calls the
 * constructor with them. Because the object is a Function2 over Scope and DefinitionParameters, it
 * can serve as a definition body. When the Koin logger level is DEBUG, each of the two stages runs
 * inside measureDurationForResult and its elapsed milliseconds are logged. At any other level,
 * getArguments and createInstance are called directly.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.car.screens.list.CarsListViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName
import java.lang.reflect.Constructor
import kotlin.reflect.KClass

object CarsListViewModelDefinition : Function2<Scope, DefinitionParameters, ViewModel> {
    public override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val instanceClass: KClass<*> = CarsListViewModel::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + instanceClass.getFullName())
        }
        // Only public constructors are considered. A class with none fails here with
        // IllegalStateException before any dependency is looked up.
        val constructor: Constructor<*> = instanceClass.java.getConstructors().firstOrNull() ?: throw IllegalStateException("No constructor found for class '" + instanceClass.getFullName() + "'")
        val args: Array<Any> = if (scope._koin._logger.level == Level.DEBUG) {
            val measured: kotlin.Pair<Array<Any>, Double> = measureDurationForResult(ConstructorArgumentsProvider(scope, constructor))
            scope._koin._logger.debug("!- got arguments in " + measured.second + " ms")
            measured.first
        } else {
            getArguments(constructor, scope)
        }
        return (if (scope._koin._logger.level == Level.DEBUG) {
            val measured: kotlin.Pair<Any?, Double> = measureDurationForResult(InstanceCreator(args, constructor))
            scope._koin._logger.debug("!- created instance in " + measured.second + " ms")
            measured.first
        } else {
            createInstance(args, constructor)
        }) as CarsListViewModel
    }
}
