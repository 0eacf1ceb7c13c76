/*
 * Builds a SupportViewModel for Koin without a written constructor call. Its first public
 * constructor is found, each parameter is filled from the scope by getArguments, and
 * createInstance calls the constructor with those values. Debug-level logging adds the class name
 * and the time of each step.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.more.screens.support.SupportViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object SupportViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ViewModel {
        val kClazz = SupportViewModel::class
        scope._koin._logger.apply {
            if (level == Level.DEBUG) debug("!- creating class:" + kClazz.getFullName())
        }
        // Only public constructors are listed; an empty list makes checkNotNull throw
        // IllegalStateException with the class name.
        val constructor = kClazz.java.constructors.firstOrNull()
        checkNotNull(constructor) { "No constructor found for class '${kClazz.getFullName()}'" }
        val args = scope._koin._logger.let {
            if (it.level == Level.DEBUG) {
                // Timing wraps the same getArguments call as the non-debug branch, so both paths
                // yield the same arguments.
                val p = measureDurationForResult { getArguments(constructor, scope) }
                it.debug("!- got arguments in ${p.second} ms")
                p.first
            } else getArguments(constructor, scope)
        }
        return scope._koin._logger.let {
            if (it.level == Level.DEBUG) {
                val t = measureDurationForResult { createInstance(args, constructor) }
                it.debug("!- created instance in ${t.second} ms")
                t.first
            } else createInstance(args, constructor)
        } as SupportViewModel
    }
}
