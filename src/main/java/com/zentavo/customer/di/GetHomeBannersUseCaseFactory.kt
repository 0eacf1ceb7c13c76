/*
 * Builds a GetHomeBannersUseCase by reflection: it takes a public constructor, resolves that
 * constructor's parameters from the Koin scope, then calls it. At DEBUG log level both steps run
 * inside measureDurationForResult through the Arguments and Instance wrappers, so their times get
 * logged. At other levels the same helpers are called directly.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.usecases.GetHomeBannersUseCase
import org.koin.core.logger.Level
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.time.measureDurationForResult
import org.koin.experimental.builder.createInstance
import org.koin.experimental.builder.getArguments
import org.koin.ext.getFullName

object GetHomeBannersUseCaseFactory : (Scope, DefinitionParameters) -> GetHomeBannersUseCase {
	override fun invoke(scope: Scope, it: DefinitionParameters): GetHomeBannersUseCase {
	    val clazz = GetHomeBannersUseCase::class
	    
	    if (scope._koin._logger.level == Level.DEBUG) {
	        scope._koin._logger.debug("!- creating class:${clazz.getFullName()}")
	    }
	     
	    // Only public constructors are listed, and the first one in the array is used, so its
	    // signature decides what is resolved.
	    val constructors = clazz.java.constructors
	    val constructor = constructors.firstOrNull()
	    // A class with no public constructor fails here, before any resolution.
	    if (constructor == null) {
	        throw IllegalStateException("No constructor found for class '${clazz.getFullName()}'")
	    }
	    
		val args = if (scope._koin._logger.level == Level.DEBUG) {
	        val (value, duration) = measureDurationForResult(GetHomeBannersUseCaseArguments(scope, constructor))
	        scope._koin._logger.debug("!- got arguments in $duration ms")
	        value
	    } else {
	        getArguments(constructor, scope)
	    }
	    
		// The cast is required because createInstance and the Instance wrapper both return Any.
		return if (scope._koin._logger.level == Level.DEBUG) {
	        val (value, duration) = measureDurationForResult(GetHomeBannersUseCaseInstance(args, constructor))
	        scope._koin._logger.debug("!- created instance in $duration ms")
	        value
	    } else {
	        createInstance(args, constructor)
	    } as GetHomeBannersUseCase
	}
}
