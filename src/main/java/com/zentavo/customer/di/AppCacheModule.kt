/*
 * Registers the Koin singletons for authentication and local caching. A single
 * ApplicationApplicationLocalDataSource is bound as IApplicationLocalDataSource, and each
 * feature-level local data source interface, including the rentToOwn ICarLocalDataSource that
 * shares a simple name with the car one, is served by casting that same instance, so every feature
 * reads and writes one shared cache object. If the implementation does not implement one of these
 * feature interfaces, the cast throws ClassCastException when that interface is first resolved.
 */
package com.zentavo.customer.di

import com.calridex.base.data.AuthenticationManager
import com.calridex.base.data.IAuthenticationManager
import com.zentavo.customer.common.data.local.ApplicationApplicationLocalDataSource
import com.zentavo.customer.common.data.local.IApplicationLocalDataSource
import com.zentavo.customer.features.car.module.data.ICarLocalDataSource
import com.zentavo.customer.features.home.module.data.IHomeLocalDataSource
import com.zentavo.customer.features.loyaltyPartners.data.ILoyaltyPartnersLocalDataSource
import com.zentavo.customer.features.notifications.data.INotificationsLocalDataSource
import com.zentavo.customer.features.register.module.data.IUserLocalDataSource
import org.koin.dsl.ModuleDeclaration

/**
 * Both get() calls take their types from the ApplicationApplicationLocalDataSource constructor, so
 * those dependencies must be defined elsewhere in the Koin graph or resolution fails.
 */
internal val InitAppCacheModuleDeclaration: ModuleDeclaration = {
    single<IAuthenticationManager> { AuthenticationManager() }
    single<IApplicationLocalDataSource> { ApplicationApplicationLocalDataSource(get(), get()) }
    // The feature-specific local data sources all resolve to the shared application local data source.
    single<IHomeLocalDataSource> { get<IApplicationLocalDataSource>() as IHomeLocalDataSource }
    single<IUserLocalDataSource> { get<IApplicationLocalDataSource>() as IUserLocalDataSource }
    single<ICarLocalDataSource> { get<IApplicationLocalDataSource>() as ICarLocalDataSource }
    single<com.zentavo.customer.features.rentToOwn.data.ICarLocalDataSource> { get<IApplicationLocalDataSource>() as com.zentavo.customer.features.rentToOwn.data.ICarLocalDataSource }
    single<INotificationsLocalDataSource> { get<IApplicationLocalDataSource>() as INotificationsLocalDataSource }
    single<ILoyaltyPartnersLocalDataSource> { get<IApplicationLocalDataSource>() as ILoyaltyPartnersLocalDataSource }
}
