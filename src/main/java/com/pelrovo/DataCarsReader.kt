/*
 * Function object that reads the top-level Cars object by passing the reader to its constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataCarsReader : Function1<ResponseReader, CarsOnMapQuery.Cars> {
  override fun invoke(reader: ResponseReader): CarsOnMapQuery.Cars = CarsOnMapQuery.Cars(reader)
}
