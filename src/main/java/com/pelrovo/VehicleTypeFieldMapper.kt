/*
 * Exposes CarsQuery.VehicleType.invoke as a ResponseFieldMapper; each map call builds a
 * VehicleType from the supplied reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VehicleTypeFieldMapper : ResponseFieldMapper<CarsQuery.VehicleType> {
    override fun map(responseReader: ResponseReader): CarsQuery.VehicleType {
        return CarsQuery.VehicleType.invoke(responseReader)
    }
}
