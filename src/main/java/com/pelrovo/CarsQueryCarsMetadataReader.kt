/*
 * Builds a Metadata object from a nested reader by calling its constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.Metadata

internal val CarsQueryCarsMetadataReader : (ResponseReader) -> Metadata = { reader ->
  Metadata(reader)
}
