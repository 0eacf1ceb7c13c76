/*
 * Maps response data onto a CarsOnMapQuery.Collection, leaving all field reading to the Collection
 * constructor it calls.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CollectionFieldMapper : ResponseFieldMapper<CarsOnMapQuery.Collection> {
  override fun map(responseReader: ResponseReader): CarsOnMapQuery.Collection =
      CarsOnMapQuery.Collection(responseReader)
}
