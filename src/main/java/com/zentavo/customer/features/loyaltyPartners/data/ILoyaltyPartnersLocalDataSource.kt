/*
 * Local data source type for loyalty partners, adding no members.
 */
package com.zentavo.customer.features.loyaltyPartners.data

import com.calridex.base.data.local.LocalDataSource

interface ILoyaltyPartnersLocalDataSource : LocalDataSource
