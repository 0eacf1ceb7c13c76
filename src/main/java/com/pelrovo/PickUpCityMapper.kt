/*
 * Maps a response reader to a pick-up city by delegating to that type's invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PickUpCityMapper : ResponseFieldMapper<CarProfileQuery.PickUpCity> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.PickUpCity = CarProfileQuery.PickUpCity.invoke(responseReader)
}
