/*
 * Binds a scope to a constructor and resolves that constructor's arguments from the scope when
 * called, so the resolution can be timed.
 */
package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class RemoveCheckoutIdUseCaseArguments(private val scope: Scope, private val constructor: Constructor<*>) :
            Function0<Array<Any>> {
    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
