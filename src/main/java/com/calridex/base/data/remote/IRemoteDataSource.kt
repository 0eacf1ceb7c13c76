package com.calridex.base.data.remote

import com.apollographql.apollo.ApolloClient

interface IRemoteDataSource {
    /**
     * Looked up from Koin on every call; implementers may override it.
     */
    fun getApolloClient(): ApolloClient {
        return getKoinInstance<ApolloClient>()
    }
}
