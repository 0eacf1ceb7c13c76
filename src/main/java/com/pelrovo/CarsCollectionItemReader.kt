/*
 * Reads one Collection object by passing the reader to its constructor; CarsCollectionListReader
 * calls it for each list element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarsCollectionItemReader :
    Function1<ResponseReader, CarsOnMapQuery.Collection> {
  override fun invoke(reader: ResponseReader): CarsOnMapQuery.Collection =
      CarsOnMapQuery.Collection(reader)
}
