/*
 * Wraps a Koin scope and a constructor as a function that resolves that constructor's arguments
 * when invoked.
 */
package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

internal class LoyaltyPartnersArgumentsProvider(
    val scope: Scope,
    val constructor: Constructor<*>
) : () -> Array<Any> {
    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
