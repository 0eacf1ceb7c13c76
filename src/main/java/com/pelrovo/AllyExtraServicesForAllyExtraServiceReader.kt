package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.ExtraService

/**
 * Builds ExtraService, not the ExtraService1 type that CarsQueryExtraServiceReader produces.
 */
internal val AllyExtraServicesForAllyExtraServiceReader : (ResponseReader) -> ExtraService
    = { reader ->
  ExtraService(reader)
}
