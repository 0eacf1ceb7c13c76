/*
 * Builds a GetPaymentStatusUseCase by reflection for a Koin definition: it takes one public
 * constructor of the class, resolves every parameter from the given scope, then invokes that
 * constructor. When the Koin logger is at DEBUG, each of the two steps runs through a timing
 * wrapper object and its duration is logged; otherwise the same library calls run directly with no
 * timing.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.car.module.usecases.GetPaymentStatusUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object PaymentStatusUseCaseFactory : Function2<Scope, DefinitionParameters, GetPaymentStatusUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetPaymentStatusUseCase {
        val clazz = GetPaymentStatusUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + clazz.getFullName())
        }

        // Java returns public constructors in no set order, so a class with several may be built
        // through any one of them.
        val constructor = clazz.java.constructors.firstOrNull()
        checkNotNull(
            constructor,
        ) { "No constructor found for class '${clazz.getFullName()}'" }

        // Arguments are resolved before creation because the constructor call consumes them.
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

        return instance as GetPaymentStatusUseCase
    }
}
