/*
 * Function object that reads a nested Area by passing the reader to its constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object BranchAreaReader : Function1<ResponseReader, CarsOnMapQuery.Area> {
  override fun invoke(reader: ResponseReader): CarsOnMapQuery.Area = CarsOnMapQuery.Area(reader)
}
