/*
 * Unpacks the location's lat and lng and passes them, in that order, to
 * remoteDataSource.getBranchesFroMap, returning its result.
 */
package com.zentavo.customer.features.home.module.data

import com.zentavo.customer.features.home.module.domain.ApplicationLocation

suspend fun getBranchesForMapUrlSafeApiCall(repository: HomeRepository, location: ApplicationLocation) =
    repository.remoteDataSource.getBranchesFroMap(location.lat, location.lng)
