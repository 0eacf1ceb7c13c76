/*
 * Marker interface for notifications local storage that adds nothing beyond LocalDataSource.
 */
package com.zentavo.customer.features.notifications.data

import com.calridex.base.data.local.LocalDataSource

interface INotificationsLocalDataSource: LocalDataSource {
}
