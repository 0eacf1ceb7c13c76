/*
 * Builds ExtraService1, a different type from the ExtraService that
 * AllyExtraServicesForAllyExtraServiceReader produces.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.ExtraService1

internal val CarsQueryExtraServiceReader : (ResponseReader) -> ExtraService1 = { reader ->
  ExtraService1(reader)
}
