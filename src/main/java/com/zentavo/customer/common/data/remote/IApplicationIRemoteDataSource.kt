/*
 * Merges the remote data source contracts of several features into one application-wide interface,
 * so one implementing object must supply every feature's remote calls.
 */
package com.zentavo.customer.common.data.remote

import com.calridex.base.data.remote.IRemoteDataSource
import com.zentavo.customer.features.car.module.data.ICarRemoteDataSource
import com.zentavo.customer.features.common.data.remote.IAreaRemoteDataSource
import com.zentavo.customer.features.home.module.data.IHomeRemoteDataSource
import com.zentavo.customer.features.loyaltyPartners.data.ILoyaltyPartnersRemoteDataSource
import com.zentavo.customer.features.notifications.data.INotificationsRemoteDataSource
import com.zentavo.customer.features.register.module.data.IUserRemoteDataSource

/**
 * Adds no members of its own. The rent-to-own ICarRemoteDataSource is written with its full
 * package because another interface with the same simple name is already imported.
 */
interface IApplicationIRemoteDataSource : IRemoteDataSource, IAreaRemoteDataSource,
    IHomeRemoteDataSource, ICarRemoteDataSource, IUserRemoteDataSource,
    com.zentavo.customer.features.rentToOwn.data.ICarRemoteDataSource,
INotificationsRemoteDataSource,
    ILoyaltyPartnersRemoteDataSource{

}
