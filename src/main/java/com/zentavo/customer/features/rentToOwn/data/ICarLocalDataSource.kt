/*
 * Marker interface for rent-to-own local car storage, adding nothing to LocalDataSource.
 */
package com.zentavo.customer.features.rentToOwn.data

import com.calridex.base.data.local.LocalDataSource

interface ICarLocalDataSource : LocalDataSource {
}
