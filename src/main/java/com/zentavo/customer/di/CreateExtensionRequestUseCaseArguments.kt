/*
 * Wraps Koin's reflective lookup of a constructor's arguments in a no-argument function, so the
 * factory can time that step under debug logging.
 */
package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class CreateExtensionRequestUseCaseArguments(private val scope: Scope, private val constructor: Constructor<*>) :
            Function0<Array<Any>> {
    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
