/*
 * Maps a response reader to a drop-off city by delegating to that type's invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DropOffCityMapper : ResponseFieldMapper<CarProfileQuery.DropOffCity> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.DropOffCity = CarProfileQuery.DropOffCity.invoke(responseReader)
}
