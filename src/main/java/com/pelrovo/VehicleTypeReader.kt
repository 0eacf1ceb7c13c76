/*
 * Reads a vehicle type from a response reader through that type's invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object VehicleTypeReader : (ResponseReader) -> CarProfileQuery.VehicleType {
    override fun invoke(reader: ResponseReader): CarProfileQuery.VehicleType = CarProfileQuery.VehicleType.invoke(reader)
}
