package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.Area

/**
 * Produces the same Area type as CarsQueryAreaMapper; the reader goes straight to the constructor.
 */
internal val CarsQueryBranchAreaReader : (ResponseReader) -> Area = { reader ->
  Area(reader)
}
