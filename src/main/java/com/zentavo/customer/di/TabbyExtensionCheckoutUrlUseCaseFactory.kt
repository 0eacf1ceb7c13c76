/*
 * Produces a GetTabbyExtensionCheckoutUrlUseCase for Koin by reflection, choosing a public
 * constructor and filling its parameters from the scope passed in. The logger level is read afresh
 * before each stage, and at DEBUG the argument lookup and the constructor call are each wrapped in
 * a timing helper whose duration goes to the debug log. Below DEBUG the same Koin builder
 * functions are called directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetTabbyExtensionCheckoutUrlUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object TabbyExtensionCheckoutUrlUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetTabbyExtensionCheckoutUrlUseCase> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): GetTabbyExtensionCheckoutUrlUseCase {
        val clazz = GetTabbyExtensionCheckoutUrlUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + clazz.getFullName())
        }

        val constructor = clazz.java.constructors.firstOrNull()
        checkNotNull(
            constructor,
        ) { "No constructor found for class '${clazz.getFullName()}'" }

        // Both branches yield the same argument array; the DEBUG branch only adds timing and a log
        // line.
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
                // measureDurationForResult hands back the result paired with the elapsed time,
                // destructured here, so a construction taking 3 ms is reported with that duration
                // before the instance is returned.
                val (instance, duration) =
                    measureDurationForResult(FactoryInstanceCreator(arguments, constructor))
                scope._koin._logger.debug("!- created instance in $duration ms")
                instance
            } else {
                createInstance(arguments, constructor)
            }

        return instance as GetTabbyExtensionCheckoutUrlUseCase
    }
}
