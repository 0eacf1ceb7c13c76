/*
 * Creates an FAQViewModel for Koin through reflection. The first public constructor found is the
 * one used. Its parameters are resolved from the scope by getArguments, and createInstance then
 * calls the constructor with them, so arguments must be gathered before the instance is built. The
 * time of each step is logged only when the logger runs at debug level.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.more.screens.faq.FAQViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object FAQViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ViewModel {
        val kClazz = FAQViewModel::class
        scope._koin._logger.apply {
            if (level == Level.DEBUG) debug("!- creating class:" + kClazz.getFullName())
        }
        val constructor = kClazz.java.constructors.firstOrNull()
        // An FAQViewModel with no public constructor fails here with an IllegalStateException
        // naming the class.
        checkNotNull(constructor) { "No constructor found for class '${kClazz.getFullName()}'" }
        val args = scope._koin._logger.let {
            if (it.level == Level.DEBUG) {
                val p = measureDurationForResult { getArguments(constructor, scope) }
                it.debug("!- got arguments in ${p.second} ms")
                p.first
            } else getArguments(constructor, scope)
        }
        return scope._koin._logger.let {
            if (it.level == Level.DEBUG) {
                // The pair holds the new instance first and its creation time in milliseconds
                // second.
                val t = measureDurationForResult { createInstance(args, constructor) }
                it.debug("!- created instance in ${t.second} ms")
                t.first
            } else createInstance(args, constructor)
        } as FAQViewModel
    }
}
