/*
 * Supplies Koin with a ProfileViewModel built by reflection. The first public constructor is
 * picked, getArguments looks up a value in the scope for each of its parameters, and
 * createInstance invokes the constructor with them. The logger level is read three times, and only
 * at debug level are the lookup and creation wrapped in timing and logged.
 */
package com.zentavo.customer.di

import androidx.lifecycle.ViewModel
import com.zentavo.customer.features.more.screens.profile.ProfileViewModel
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

internal object ProfileViewModelFactory : Function2<Scope, DefinitionParameters, ViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ViewModel {
        val kClazz = ProfileViewModel::class
        scope._koin._logger.apply {
            if (level == Level.DEBUG) debug("!- creating class:" + kClazz.getFullName())
        }
        // With several public constructors, whichever one Class.constructors lists first is taken.
        val constructor = kClazz.java.constructors.firstOrNull()
        checkNotNull(constructor) { "No constructor found for class '${kClazz.getFullName()}'" }
        val args = scope._koin._logger.let {
            if (it.level == Level.DEBUG) {
                val p = measureDurationForResult { getArguments(constructor, scope) }
                it.debug("!- got arguments in ${p.second} ms")
                p.first
            } else getArguments(constructor, scope)
        }
        // The result is cast to ProfileViewModel, which is the type the chosen constructor builds.
        return scope._koin._logger.let {
            if (it.level == Level.DEBUG) {
                val t = measureDurationForResult { createInstance(args, constructor) }
                it.debug("!- created instance in ${t.second} ms")
                t.first
            } else createInstance(args, constructor)
        } as ProfileViewModel
    }
}
