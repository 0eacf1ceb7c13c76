/*
 * Maps response data onto a CarsOnMapQuery.Cars, leaving all field reading to the Cars constructor
 * it calls.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CarsFieldMapper : ResponseFieldMapper<CarsOnMapQuery.Cars> {
  override fun map(responseReader: ResponseReader): CarsOnMapQuery.Cars =
      CarsOnMapQuery.Cars(responseReader)
}
