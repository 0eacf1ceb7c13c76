/*
 * Marker interface for user local storage; it adds nothing to LocalDataSource.
 */
package com.zentavo.customer.features.register.module.data

import com.calridex.base.data.local.LocalDataSource

interface IUserLocalDataSource : LocalDataSource {
}
