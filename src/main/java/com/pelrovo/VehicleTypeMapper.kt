/*
 * Maps a response reader to a vehicle type by delegating to that type's invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VehicleTypeMapper : ResponseFieldMapper<CarProfileQuery.VehicleType> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.VehicleType = CarProfileQuery.VehicleType.invoke(responseReader)
}
