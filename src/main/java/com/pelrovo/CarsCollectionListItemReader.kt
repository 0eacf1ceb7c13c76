/*
 * Reads each list element as a nested object and hands it to CarsCollectionReader to build a
 * Collection.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.Collection

internal val CarsCollectionListItemReader : (ResponseReader.ListItemReader) -> Collection = {
    reader ->
  reader.readObject (CarsCollectionReader)
}
