/*
 * Holds a scope and constructor and, when invoked, resolves that constructor's parameters from the
 * scope, giving the factory something it can time.
 */
package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class GetPaymentMethodsUseCaseArguments(private val scope: Scope, private val constructor: Constructor<*>) :
            Function0<Array<Any>> {
    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
