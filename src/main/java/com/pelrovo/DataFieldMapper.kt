/*
 * Maps response data onto CarsOnMapQuery.Data, leaving all field reading to the Data constructor
 * it calls.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataFieldMapper : ResponseFieldMapper<CarsOnMapQuery.Data> {
  override fun map(responseReader: ResponseReader): CarsOnMapQuery.Data =
      CarsOnMapQuery.Data(responseReader)
}
