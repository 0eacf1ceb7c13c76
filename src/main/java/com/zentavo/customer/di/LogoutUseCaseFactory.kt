/*
 * Makes a LogoutUseCase by reflection: a public constructor of the class is picked, its parameters
 * are resolved through the scope, and it is invoked. When the Koin logger sits at DEBUG, three log
 * lines appear: the class being created, the milliseconds spent getting arguments, and the
 * milliseconds spent constructing. Otherwise the work runs untimed.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.LogoutUseCase
import kotlin.reflect.KClass
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object LogoutUseCaseFactory : (Scope, DefinitionParameters) -> LogoutUseCase {
    // Builds the instance through its first public constructor, resolving the arguments from the scope
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LogoutUseCase {
        val clazz: KClass<LogoutUseCase> = LogoutUseCase::class
        if (scope._koin._logger.level == Level.DEBUG)
            (scope._koin._logger.debug("!- creating class:" + clazz.getFullName()))
        // An IllegalStateException naming LogoutUseCase is thrown when the class has no public
        // constructor at all.
        val constructor = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '${clazz.getFullName()}'")
        val args = if (scope._koin._logger.level == Level.DEBUG) {
            val (args, duration) = measureDurationForResult { (getArguments(constructor, scope)) }
            (scope._koin._logger.debug("!- got arguments in $duration ms"))
            args
        } else {
            // Same lookup as the timed branch, minus the measurement. Any exception it raises
            // propagates unchanged out of invoke.
            getArguments(constructor, scope)
        }
        val instance: Any = if (scope._koin._logger.level == Level.DEBUG) {
            val (inst, duration) = measureDurationForResult<Any> {
                (createInstance(args, constructor))
            }
            (scope._koin._logger.debug("!- created instance in $duration ms"))
            inst
        } else {
            // The constructor runs with the resolved arguments in parameter order, since
            // getArguments produced them from this same constructor.
            createInstance(args, constructor)
        }
        // The Any result is cast to LogoutUseCase to match the declared return type.
        return instance as LogoutUseCase
    }
}
