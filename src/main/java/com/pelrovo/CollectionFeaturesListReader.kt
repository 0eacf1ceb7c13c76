/*
 * Reads one list item as a nested object built by CollectionFeatureReader, returning a nullable
 * Feature.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionFeaturesListReader: Function1<ResponseReader.ListItemReader, CarsQuery.Feature?> {
  override fun invoke(reader: ResponseReader.ListItemReader): CarsQuery.Feature? {
    return reader.readObject(CollectionFeatureReader)
  }
}
