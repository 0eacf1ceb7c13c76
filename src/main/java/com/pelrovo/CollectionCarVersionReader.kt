/*
 * Function object that reads a nested CarVersion by passing the reader to its constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionCarVersionReader : Function1<ResponseReader, CarsOnMapQuery.CarVersion> {
  override fun invoke(reader: ResponseReader): CarsOnMapQuery.CarVersion =
      CarsOnMapQuery.CarVersion(reader)
}
