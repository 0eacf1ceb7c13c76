/*
 * Resolves the IApplicationIRemoteDataSource in the current Koin scope and casts it to
 * ILoyaltyPartnersRemoteDataSource; if that object does not implement it, the cast throws
 * ClassCastException.
 */
package com.zentavo.customer.di

import com.zentavo.customer.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.customer.features.loyaltyPartners.data.ILoyaltyPartnersRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val LoyaltyPartnersRemoteDataSourceFactory: Scope.(parameters: DefinitionParameters) -> ILoyaltyPartnersRemoteDataSource = { get<IApplicationIRemoteDataSource>() as ILoyaltyPartnersRemoteDataSource }
