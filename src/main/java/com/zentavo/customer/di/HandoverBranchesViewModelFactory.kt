/*
 * Supplies HandoverBranchesViewModel instances to Koin by reflection. It picks the first public
 * constructor, asks the scope to resolve every parameter, and then calls the constructor with the
 * resolved values, in that order. The logging level only decides whether the two steps are timed.
 * At DEBUG they run through ConstructorArguments and ConstructorInstance inside
 * measureDurationForResult, and each duration is logged. Otherwise getArguments and createInstance
 * are called directly with the same inputs.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.car.screens.handoverAnotherCity.HandoverBranchesViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object HandoverBranchesViewModelFactory : (Scope, DefinitionParameters) -> ViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ViewModel {
        val clazz = HandoverBranchesViewModel::class
        // The level is read again before each step, so the creation message and both timings
        // appear only at DEBUG.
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

        return instance as HandoverBranchesViewModel
    }
}
