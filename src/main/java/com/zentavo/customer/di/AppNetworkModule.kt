package com.zentavo.customer.di

import com.zentavo.customer.common.data.remote.IApplicationIRemoteDataSource
import com.zentavo.customer.features.car.module.data.ICarRemoteDataSource
import com.zentavo.customer.features.common.data.remote.IAreaRemoteDataSource
import com.zentavo.customer.features.home.module.data.IHomeRemoteDataSource
import com.zentavo.customer.features.loyaltyPartners.data.ILoyaltyPartnersRemoteDataSource
import com.zentavo.customer.features.notifications.data.INotificationsRemoteDataSource
import com.zentavo.customer.features.register.module.data.IUserRemoteDataSource
import org.koin.dsl.ModuleDeclaration

// The single application remote data source serves every feature data source interface.
internal val InitAppNetworkModuleDeclaration: ModuleDeclaration = {
    // Must stay registered: every definition below resolves it, and as a single they all get one
    // instance.
    single<IApplicationIRemoteDataSource>(definition = AppRemoteDataSourceFactory)
    single<IAreaRemoteDataSource>(definition = AreaRemoteDataSourceFactory)
    single<IHomeRemoteDataSource>(definition = HomeRemoteDataSourceFactory)
    single<IUserRemoteDataSource>(definition = UserRemoteDataSourceFactory)
    single<ICarRemoteDataSource>(definition = CarRemoteDataSourceFactory)
    // Fully qualified because two interfaces are named ICarRemoteDataSource; Koin keys them by
    // type, so both bindings coexist.
    single<com.zentavo.customer.features.rentToOwn.data.ICarRemoteDataSource>(definition = RentToOwnCarRemoteDataSourceFactory)
    single<INotificationsRemoteDataSource>(definition = NotificationsRemoteDataSourceFactory)
    single<ILoyaltyPartnersRemoteDataSource>(definition = LoyaltyPartnersRemoteDataSourceFactory)
}
