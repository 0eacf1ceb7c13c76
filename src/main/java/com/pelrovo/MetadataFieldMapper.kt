/*
 * Maps response data onto a CarsOnMapQuery.Metadata, leaving all field reading to the Metadata
 * constructor it calls.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class MetadataFieldMapper : ResponseFieldMapper<CarsOnMapQuery.Metadata> {
  override fun map(responseReader: ResponseReader): CarsOnMapQuery.Metadata =
      CarsOnMapQuery.Metadata(responseReader)
}
