package com.calridex.base.data.remote

/**
 * The base of the app's remote data source: the GraphQL client comes from IRemoteDataSource.
 */
abstract class RemoteDataSource : IRemoteDataSource
