/*
 * Function object that reads the Metadata object by passing the reader to its constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarsMetadataReader : Function1<ResponseReader, CarsOnMapQuery.Metadata> {
  override fun invoke(reader: ResponseReader): CarsOnMapQuery.Metadata =
      CarsOnMapQuery.Metadata(reader)
}
