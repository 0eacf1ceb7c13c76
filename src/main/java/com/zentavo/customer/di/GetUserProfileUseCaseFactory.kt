/*
 * Produces a GetUserProfileUseCase through reflection, in the same three steps each time: choose a
 * public constructor, resolve its parameters from the given scope, invoke it. The logger level is
 * checked before each step, and only at DEBUG are the class name, the lookup time and the
 * construction time written to the Koin logger.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.GetUserProfileUseCase
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetUserProfileUseCaseFactory : (Scope, DefinitionParameters) -> GetUserProfileUseCase {
    // Builds the instance through its first public constructor, resolving the arguments from the scope
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUserProfileUseCase {
        val clazz: KClass<GetUserProfileUseCase> = GetUserProfileUseCase::class
        if (scope._koin._logger.level == Level.DEBUG)
            (scope._koin._logger.debug("!- creating class:" + clazz.getFullName()))
        // The class has to expose a public constructor. Otherwise this throws
        // IllegalStateException, and nothing further is attempted.
        val constructor = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'")
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            // Nothing in invoke catches exceptions, so a parameter that getArguments cannot supply
            // ends creation with that exception.
            val (args, duration) = measureDurationForResult { (getArguments(constructor, scope)) }
            (scope._koin._logger.debug("!- got arguments in $duration ms"))
            args
        } else {
            getArguments(constructor, scope)
        }
        // Typed Any because both branches yield createInstance's untyped result. In the DEBUG
        // branch, only the instance half of the timed pair is kept.
        val instance: Any = if (scope._koin._logger.level == Level.DEBUG) {
            val (inst, duration) = measureDurationForResult<Any> {
                (createInstance(args, constructor))
            }
            (scope._koin._logger.debug("!- created instance in $duration ms"))
            inst
        } else {
            createInstance(args, constructor)
        }
        // The cast narrows the reflective result to the use case type that callers receive.
        return instance as GetUserProfileUseCase
    }
}
