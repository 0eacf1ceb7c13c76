package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An implementation for [ResponseFieldMapper] that knows how to map the data from
 * [ResponseReader] into a response model.
 */
public class CarsOnMapQueryResponseFieldMapper : ResponseFieldMapper<CarsOnMapQuery.Data> {
  /**
   * The adapter that contains the mapping from the source JSON representation to the response
   * model that is easy to use.
   */
  override fun map(responseReader: ResponseReader): CarsOnMapQuery.Data =
      CarsOnMapQuery.Data(responseReader)
}
