package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.AllyExtraServicesForAlly

/**
 * Reads each list entry as a nested object through CarsQueryAllyExtraServicesForAllyReader.
 */
internal val CarsQueryAllyExtraServicesForAllyListItemReader :
    (ResponseReader.ListItemReader) -> AllyExtraServicesForAlly = { reader ->
  reader.readObject (CarsQueryAllyExtraServicesForAllyReader)
}
