/*
 * Supplies a fresh MediaPreviewViewModel to Koin each time invoke runs, built reflectively from a
 * public constructor whose parameters are resolved out of the calling scope. Construction has two
 * dependent steps, argument lookup then instantiation, and the second needs the arguments the
 * first produces. A DEBUG-level logger adds a creation message and per-step timings.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel

import com.zentavo.customer.features.rentToOwn.ui.mediaPreview.MediaPreviewViewModel

import java.lang.reflect.Constructor

import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object MediaPreviewViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(
        _scope: Scope,
        _defs: DefinitionParameters,
    ): ViewModel {

        val clazz = MediaPreviewViewModel::class

        // The level check means the message string is only built when debug output is enabled.
        if (_scope._koin._logger.level == Level.DEBUG)
            _scope._koin._logger.debug("!- creating class:" + clazz.getFullName())

        // Java lists only public constructors here; if there are several, the one listed first is
        // taken, and if there are none the call stops with an error naming the class.
        val constructor: Constructor<*> = clazz.java.constructors.firstOrNull()
            ?: error("No constructor found for class '" + clazz.getFullName() + "'")

        val args = if (_scope._koin._logger.level == Level.DEBUG) {
            val (arguments, duration) = measureDurationForResult {
                getArguments(
                    constructor,
                    _scope
                )
            }
            _scope._koin._logger.debug("!- got arguments in $duration ms")
            arguments
        } else {
            getArguments(constructor, _scope)
        }

        // Create instance
        val output = if (_scope._koin._logger.level == Level.DEBUG) {
            val (instance, duration) = measureDurationForResult {
                createInstance(
                    args,
                    constructor
                ) as MediaPreviewViewModel
            }
            _scope._koin._logger.debug("!- created instance in $duration ms")
            instance
        } else {
            createInstance(args, constructor) as MediaPreviewViewModel
        }

        return output
    }
}
