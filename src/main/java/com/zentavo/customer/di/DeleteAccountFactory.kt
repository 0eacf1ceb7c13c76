/*
 * Creates a DeleteAccountUseCase by reflection for Koin. It takes the class's first public
 * constructor, has Koin resolve each of that constructor's parameters from the given scope, and
 * calls the constructor with those values. When the logger is at DEBUG, it also logs the class
 * name and times both the argument lookup and the construction in milliseconds.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.register.module.usecases.DeleteAccountUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object DeleteAccountFactory : Function2<Scope, DefinitionParameters, DeleteAccountUseCase> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): DeleteAccountUseCase {
        val kClass = DeleteAccountUseCase::class
        val logger = scope._koin._logger
        if (logger.level == Level.DEBUG) {
            scope._koin._logger.debug("!- creating class:" + kClass.getFullName())
        }
        // A class without any public constructor stops here with an IllegalStateException that
        // names the class.
        val constructor = kClass.java.constructors.firstOrNull()
            ?: error("No constructor found for class '" + kClass.getFullName() + "'")
        val arguments = if (scope._koin._logger.level == Level.DEBUG) {
            val argumentsResult = measureDurationForResult { getArguments(constructor, scope) }
            scope._koin._logger.debug("!- got arguments in " + argumentsResult.second + " ms")
            argumentsResult.first
        } else {
            getArguments(constructor, scope)
        }
        // Each phase rereads the log level, so timing is only added when DEBUG is on, and the
        // instance built is the same either way.
        val instance = if (scope._koin._logger.level == Level.DEBUG) {
            val instanceResult = measureDurationForResult { createInstance(arguments, constructor) }
            scope._koin._logger.debug("!- created instance in " + instanceResult.second + " ms")
            instanceResult.first
        } else {
            createInstance(arguments, constructor)
        }
        return instance as DeleteAccountUseCase
    }
}
