/*
 * Builds a RequestOtpUseCase for Koin by reflection, as a function Koin calls with a scope and
 * definition parameters. It takes a constructor of the class, resolves that constructor's
 * arguments from the scope, and then invokes the constructor with them. When the Koin logger is at
 * DEBUG level, both steps go through measureDurationForResult so that their durations can be
 * logged.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.RequestOtpUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object RequestOtpUseCaseDefinition : Function2<Scope, DefinitionParameters, RequestOtpUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestOtpUseCase {
        val kClass = RequestOtpUseCase::class
        if (scope._koin._logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        // Only the first entry of the public constructors array is used. If the class has no
        // public constructor, error throws IllegalStateException naming the class.
        val constructor = kClass.java.constructors.firstOrNull()
                ?: error("No constructor found for class '" + kClass.getFullName() + "'")

        // At debug level each step is timed and logged
        val args: Array<Any>
        if (scope._koin._logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(ConstructorArgumentsLambda(scope, constructor))
            args = result
            scope._koin._logger.debug("!- got arguments in $duration ms")
        } else {
            args = getArguments(constructor, scope)
        }
        val instance: Any?
        if (scope._koin._logger.level == Level.DEBUG) {
            val (result, duration) = measureDurationForResult(InstanceCreationLambda(args, constructor))
            instance = result
            scope._koin._logger.debug("!- created instance in $duration ms")
        } else {
            instance = createInstance(args, constructor)
        }
        // The cast throws ClassCastException if the constructed object is not a RequestOtpUseCase.
        return instance as RequestOtpUseCase
    }
}
