package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.AllyExtraService

/**
 * Produces the same AllyExtraService type that CarsQueryAllyExtraServiceMapper builds, from a nested
 * reader.
 */
internal val BranchExtraServiceAllyExtraServiceReader : (ResponseReader) -> AllyExtraService
    = { reader ->
  AllyExtraService(reader)
}
