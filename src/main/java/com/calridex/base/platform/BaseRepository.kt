/*
 * Gives repositories a local and a remote data source, and answers login state and the access
 * token from the local source's authentication manager; application resources come from Koin on
 * first access.
 */
package com.calridex.base.platform

import com.calridex.base.common.IApplicationResource
import com.calridex.base.data.local.LocalDataSource
import com.calridex.base.data.remote.IRemoteDataSource

import org.koin.core.KoinComponent

import kotlin.LazyThreadSafetyMode

abstract class BaseRepository<out LocalData : LocalDataSource, out RemoteData : IRemoteDataSource>(
    val localDataSource: LocalData,
    val remoteDataSource: RemoteData,
) : IBaseRepository {

    /**
     * Application resources, resolved lazily from the Koin root scope.
     * */
    val applicationResource: IApplicationResource by lazy {
        // An anonymous KoinComponent supplies getKoin without the repository implementing it; the
        // outer lazy caches the result.
        object : KoinComponent {
            val value: IApplicationResource by lazy(LazyThreadSafetyMode.NONE) {
                getKoin().get<IApplicationResource>()
            }
        }.value
    }

    override fun isUserLoggedIn(): Boolean = localDataSource.authenticationManager.isUserLoggedIn()

    val currentUserAccessToken
        get() = localDataSource.authenticationManager.userToken

}
