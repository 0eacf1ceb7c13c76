package com.calridex.base.data.remote

import com.apollographql.apollo.ApolloClient
import com.calridex.base.utils.getKoinInstance

interface IRemoteDataSource {
    /**
     * Looked up from Koin on every call; implementers may override it.
     */
    fun getApolloClient(): ApolloClient {
        return getKoinInstance<ApolloClient>().value
    }
}
