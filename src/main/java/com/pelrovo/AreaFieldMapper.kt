/*
 * Builds a CarsOnMapQuery.Area from response data by handing the whole ResponseReader to the Area
 * constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AreaFieldMapper : ResponseFieldMapper<CarsOnMapQuery.Area> {
  override fun map(responseReader: ResponseReader): CarsOnMapQuery.Area =
      CarsOnMapQuery.Area(responseReader)
}
