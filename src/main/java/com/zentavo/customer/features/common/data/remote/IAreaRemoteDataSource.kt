/*
 * Fetches area data over GraphQL through apolloClient, either every area or the area for one
 * coordinate pair, suspending until each response arrives.
 */
package com.zentavo.customer.features.common.data.remote

import com.calridex.base.data.remote.IRemoteDataSource
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.pelrovo.AllAreasQuery
import com.pelrovo.AreaByLocationQuery

interface IAreaRemoteDataSource : IRemoteDataSource {
    suspend fun getAllAreas(): Response<AllAreasQuery.Data> =
        apolloClient.query(AllAreasQuery()).await()

    /**
     * Passes lat and lng to the query unchanged, as its variables; the coordinates are not
     * checked.
     */
    suspend fun getAreaByLatLng(lat: Double, lng: Double): Response<AreaByLocationQuery.Data> =
        apolloClient.query(
            AreaByLocationQuery(
                lat = lat,
                lng = lng
            )
        ).await()
}
