package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.BranchExtraService

/**
 * Reads each list entry as a nested object through CarsQueryBranchExtraServiceReader.
 */
internal val CarsQueryBranchExtraServiceListItemReader :
    (ResponseReader.ListItemReader) -> BranchExtraService = { reader ->
  reader.readObject (CarsQueryBranchExtraServiceReader)
}
