/*
 * Builds a LanguageViewModel for Koin by reflection: it takes a public constructor of the class,
 * resolves each of its parameters from the given Scope, then invokes it with those values. When
 * the Koin logger is at DEBUG level, both stages are timed and their milliseconds logged;
 * otherwise the same two calls run untimed.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.more.language.LanguageViewModel
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

/** Koin factory that builds [LanguageViewModel] reflectively from its first public constructor. */
object LanguageViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(it: Scope, args: DefinitionParameters): ViewModel {
        val clazz = LanguageViewModel::class
        val logger: Logger = it._koin._logger
        if (logger.level == Level.DEBUG) {
            val msg = "!- creating class:" + clazz.getFullName()
            logger.debug(msg)
        }
        // Java reflection lists only public constructors here; if there are none, the factory
        // fails with IllegalStateException.
        val constructor = clazz.java.constructors.firstOrNull()
            ?: throw IllegalStateException("No constructor found for class '${clazz.getFullName()}'")
        val array: Array<Any>
        val arguments = if (logger.level == Level.DEBUG) {
            // measureDurationForResult returns a Pair of the block's result and its duration in
            // milliseconds, so first holds the resolved arguments.
            val measureDuration = measureDurationForResult { getArguments(constructor, it) }
            array = measureDuration.first
            val duration = measureDuration.second
            val msg = "!- got arguments in $duration ms"
            logger.debug(msg)
            array
        } else {
            getArguments(constructor, it)
        }

        return if (logger.level == Level.DEBUG) {
            val measureDuration = measureDurationForResult {
                createInstance(arguments, constructor)
            }
            // The cast holds because the constructor was taken from LanguageViewModel itself.
            val response: LanguageViewModel = measureDuration.first as LanguageViewModel
            val duration: Double = measureDuration.second
            val msg = "!- created instance in $duration ms"
            logger.debug(msg)
            response
        } else {
            createInstance(arguments, constructor) as LanguageViewModel
        }
    }
}
