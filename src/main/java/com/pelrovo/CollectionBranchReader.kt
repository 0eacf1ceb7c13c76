/*
 * Function object that reads a nested Branch by passing the reader to its constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionBranchReader : Function1<ResponseReader, CarsOnMapQuery.Branch> {
  override fun invoke(reader: ResponseReader): CarsOnMapQuery.Branch =
      CarsOnMapQuery.Branch(reader)
}
