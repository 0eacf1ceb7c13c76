/*
 * Keeps location and map URL values in process memory, reachable through the instance held by the
 * companion object.
 */
package com.zentavo.customer.common.data.local

import com.zentavo.customer.features.home.module.Mapper
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

class MemoryCache {
    var homeCurrentLocation: ApplicationLocation? = null
    var deliveryLocation: ApplicationLocation? = null
    /**
     * Non-null, starting at the mapper's default location, unlike the other fields.
     */
    var userCurrentLocation: ApplicationLocation = Mapper.defaultApplicationLocation
    var currentLocationBranchesForMapUrl: String? = null

    companion object {
        val instance: MemoryCache = MemoryCache()
    }
}
