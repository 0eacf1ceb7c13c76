/*
 * Defers resolving a constructor's parameters from a Koin scope until invoked, so the factory can
 * pass this step to a timing helper.
 */
package com.zentavo.customer.di

import org.koin.core.scope.Scope
import org.koin.experimental.builder.getArguments
import java.lang.reflect.Constructor

class GetSpecialExtraServicesUseCaseArguments(private val scope: Scope, private val constructor: Constructor<*>) :
            Function0<Array<Any>> {
    override fun invoke(): Array<Any> = getArguments(constructor, scope)
}
