/*
 * Reads a CarsQuery Cars object as a function value by passing the reader to the companion invoke
 * of Cars.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarsQueryDataCarsReader: Function1<ResponseReader, CarsQuery.Cars?> {
  override fun invoke(reader: ResponseReader): CarsQuery.Cars? {
    return CarsQuery.Cars.invoke(reader)
  }
}
