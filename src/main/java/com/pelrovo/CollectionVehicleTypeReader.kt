/*
 * Builds a VehicleType from the reader by delegating to CarsQuery.VehicleType.invoke, returned as
 * nullable.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionVehicleTypeReader: Function1<ResponseReader, CarsQuery.VehicleType?> {
  override fun invoke(reader: ResponseReader): CarsQuery.VehicleType? {
    return CarsQuery.VehicleType.invoke(reader)
  }
}
