/*
 * Builds IHomeRepository as a HomeRepository whose two constructor arguments are looked up
 * directly from the Koin scope, without reflection.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.home.module.data.HomeRepository
import com.zentavo.customer.features.home.module.data.IHomeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for IHomeRepository.
 */
internal object HomeRepositoryFactory : (Scope, DefinitionParameters) -> IHomeRepository {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): IHomeRepository {
        // Each scope.get() infers its type from the matching HomeRepository constructor parameter.
        return HomeRepository(scope.get(), scope.get())
    }
}
