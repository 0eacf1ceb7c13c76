package com.calridex.base.data.remote

import com.apollographql.apollo.ApolloClient
import com.calridex.base.utils.getKoinInstance

interface IRemoteDataSource {
    /**
     * Looked up from Koin on every read; implementers may override it.
     */
    val apolloClient: ApolloClient
        get() = getKoinInstance<ApolloClient>().value
}
