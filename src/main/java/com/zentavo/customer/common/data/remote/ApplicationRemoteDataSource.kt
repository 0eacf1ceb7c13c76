/*
 * Combines the RemoteDataSource base class with IApplicationIRemoteDataSource, adding no members
 * of its own.
 */
package com.zentavo.customer.common.data.remote

import com.calridex.base.data.remote.RemoteDataSource

class ApplicationRemoteDataSource : RemoteDataSource(), IApplicationIRemoteDataSource
