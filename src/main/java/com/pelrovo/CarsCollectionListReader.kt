/*
 * Reads each list element as an object and lets CarsCollectionItemReader build the Collection from
 * that object's fields.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarsCollectionListReader : Function1<ResponseReader.ListItemReader,
    CarsOnMapQuery.Collection> {
  override fun invoke(reader: ResponseReader.ListItemReader): CarsOnMapQuery.Collection =
      reader.readObject(CarsCollectionItemReader)
}
