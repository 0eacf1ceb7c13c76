/*
 * Creates a GetTabbyCheckoutUrlUseCase through reflection whenever Koin calls this object with a
 * scope and parameters. The steps run in a fixed order: log the class name, pick a public
 * constructor, fetch its arguments from the scope, construct, and cast. The DEBUG logger level
 * alone decides whether argument resolution and construction are timed through the wrapper classes
 * and reported in milliseconds.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetTabbyCheckoutUrlUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object TabbyCheckoutUrlUseCaseFactory : Function2<Scope, DefinitionParameters, GetTabbyCheckoutUrlUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetTabbyCheckoutUrlUseCase {
        val clazz = GetTabbyCheckoutUrlUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + clazz.getFullName())
        }

        val constructor = clazz.java.constructors.firstOrNull()
        // If the class exposes no public constructor, this throws IllegalStateException naming the
        // class, before any scope lookup happens.
        checkNotNull(
            constructor,
        ) { "No constructor found for class '${clazz.getFullName()}'" }

        val arguments =
            if (scope._koin._logger.level == Level.DEBUG) {
                val (arguments, duration) =
                    measureDurationForResult(FactoryArgumentsProvider(scope, constructor))
                scope._koin._logger.debug("!- got arguments in $duration ms")
                arguments
            } else {
                getArguments(constructor, scope)
            }

        val instance =
            if (scope._koin._logger.level == Level.DEBUG) {
                val (instance, duration) =
                    measureDurationForResult(FactoryInstanceCreator(arguments, constructor))
                scope._koin._logger.debug("!- created instance in $duration ms")
                instance
            } else {
                createInstance(arguments, constructor)
            }

        // The cast holds because the instance came from a constructor of this same class.
        return instance as GetTabbyCheckoutUrlUseCase
    }
}
