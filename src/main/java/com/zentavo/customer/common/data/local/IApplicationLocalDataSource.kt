/*
 * Merges the feature-level local data source contracts into one interface, so a single object can
 * serve home, car, user, rent-to-own, notifications and loyalty-partner storage.
 */
package com.zentavo.customer.common.data.local

import com.calridex.base.data.local.LocalDataSource
import com.zentavo.customer.features.car.module.data.ICarLocalDataSource
import com.zentavo.customer.features.home.module.data.IHomeLocalDataSource
import com.zentavo.customer.features.loyaltyPartners.data.ILoyaltyPartnersLocalDataSource
import com.zentavo.customer.features.notifications.data.INotificationsLocalDataSource
import com.zentavo.customer.features.register.module.data.IUserLocalDataSource

interface IApplicationLocalDataSource :
    LocalDataSource,
    IHomeLocalDataSource,
    ICarLocalDataSource,
    IUserLocalDataSource,
    com.zentavo.customer.features.rentToOwn.data.ICarLocalDataSource,
    INotificationsLocalDataSource,
    ILoyaltyPartnersLocalDataSource
