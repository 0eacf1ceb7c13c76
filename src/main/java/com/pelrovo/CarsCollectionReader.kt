/*
 * Builds a Collection from a reader, and CarsCollectionListItemReader applies it to each list
 * element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.Collection

internal val CarsCollectionReader : (ResponseReader) -> Collection = { reader ->
  Collection(reader)
}
