/*
 * Builds a GetBranchImageUrlUseCase for a Koin definition by reflection: it picks the class's
 * first public constructor, has Factory35Arguments resolve that constructor's parameters from the
 * given scope, then has Factory35Instance call the constructor with them. The argument step must
 * run first, because its array is passed on unchanged to the instance step. When the Koin logger
 * is at DEBUG, each step is timed and its duration is logged; at other levels the same calls run
 * without measurement.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetBranchImageUrlUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.ext.getFullName

/**
 * Builder Factory for GetBranchImageUrlUseCase class
 *
 */
object BranchImageUrlUseCaseFactory : Function2<Scope, DefinitionParameters, GetBranchImageUrlUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetBranchImageUrlUseCase {
        //  finding right constructor
        val kClazz = GetBranchImageUrlUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClazz.getFullName())
        }
        // Java's constructors array holds only public constructors, and if it is empty, error
        // throws an IllegalStateException naming the class.
        val constructor = kClazz.java.constructors.firstOrNull() ?: error("No constructor found for class '${kClazz.getFullName()}'")
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { Factory35Arguments(scope, constructor).invoke() }
                    .let {
                        scope._koin._logger.debug("!- got arguments in ${it.second} ms")
                        it.first
                    }

        } else {
            Factory35Arguments(scope, constructor).invoke()
        }
        return (if (scope._koin._logger.level == Level.DEBUG) {
            measureDurationForResult { Factory35Instance(arguments, constructor).invoke() }
                    .let {
                        scope._koin._logger.debug("!- created instance in ${it.second} ms")
                        it.first
                    }

        } else {
            Factory35Instance(arguments, constructor).invoke()
        }) as GetBranchImageUrlUseCase
    }
}
