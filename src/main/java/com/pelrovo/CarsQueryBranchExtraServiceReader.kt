/*
 * Builds a BranchExtraService from a nested reader, the same element type that
 * CarsQueryBranchExtraServicesWriter writes out.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.BranchExtraService

internal val CarsQueryBranchExtraServiceReader : (ResponseReader) -> BranchExtraService = { reader ->
  BranchExtraService(reader)
}
