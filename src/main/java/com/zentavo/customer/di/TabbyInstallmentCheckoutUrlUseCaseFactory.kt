/*
 * Instantiates GetTabbyInstallmentCheckoutUrlUseCase reflectively as a Koin factory function
 * taking a scope and definition parameters. A public constructor is selected, its argument array
 * is resolved from the scope, and that array is passed to the constructor before the result is
 * cast to the use case type. At DEBUG logger level both stages are measured through the wrapper
 * classes and their times are logged, while other levels skip the measurement.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetTabbyInstallmentCheckoutUrlUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object TabbyInstallmentCheckoutUrlUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetTabbyInstallmentCheckoutUrlUseCase> {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters,
    ): GetTabbyInstallmentCheckoutUrlUseCase {
        val clazz = GetTabbyInstallmentCheckoutUrlUseCase::class
        // The level check keeps the class-name string concatenation from running when debug
        // logging is off.
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + clazz.getFullName())
        }

        val constructor = clazz.java.constructors.firstOrNull()
        checkNotNull(
            constructor,
        ) { "No constructor found for class '${clazz.getFullName()}'" }

        // Each constructor parameter is looked up in the scope by its type, so a missing
        // dependency stops creation here, before construction starts.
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
                // Outside DEBUG the reflective constructor call runs untimed, and anything it
                // throws is not caught here and reaches Koin.
                createInstance(arguments, constructor)
            }

        return instance as GetTabbyInstallmentCheckoutUrlUseCase
    }
}
