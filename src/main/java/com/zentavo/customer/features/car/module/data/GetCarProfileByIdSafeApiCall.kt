/*
 * Loads one car profile by id and sends the cached current user location's latitude and longitude
 * with the remote query.
 */
package com.zentavo.customer.features.car.module.data

import com.apollographql.apollo.api.Response
import com.pelrovo.CarProfileQuery

suspend fun getCarProfileByIdSafeApiCall(repository: CarRepository, id: String?): Response<CarProfileQuery.Data> {
    val  location=repository.localDataSource.cachedUserCurrentLocation
    // The id must not be null, because the !! throws a NullPointerException before any request is
    // made.
    return  repository.remoteDataSource.getCarById(id =id!!,userLat = location.lat, userLng = location.lng)
}
