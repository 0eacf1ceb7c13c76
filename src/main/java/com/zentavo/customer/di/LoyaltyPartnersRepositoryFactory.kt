/*
 * Builds a loyalty partners repository for Koin from the local and remote data sources found in a
 * scope.
 */
package com.zentavo.customer.di

import com.zentavo.customer.features.loyaltyPartners.data.ILoyaltyPartnersLocalDataSource
import com.zentavo.customer.features.loyaltyPartners.data.ILoyaltyPartnersRemoteDataSource
import com.zentavo.customer.features.loyaltyPartners.data.ILoyaltyPartnersRepository
import com.zentavo.customer.features.loyaltyPartners.data.LoyaltyPartnersRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoyaltyPartnersRepositoryFactory : (Scope, DefinitionParameters) -> ILoyaltyPartnersRepository {
    /**
     * Definition parameters are ignored. Each call resolves both data sources from the scope and
     * returns a new repository, so it fails if either source is not registered.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): ILoyaltyPartnersRepository =
        LoyaltyPartnersRepository(
            scope.get<ILoyaltyPartnersLocalDataSource>(),
            scope.get<ILoyaltyPartnersRemoteDataSource>()
        )
}
