/*
 * Builds an AllyExtraServicesForAlly from a nested reader, the same element type that
 * AllyCompanyExtraServicesWriter writes.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.AllyExtraServicesForAlly

internal val CarsQueryAllyExtraServicesForAllyReader : (ResponseReader) -> AllyExtraServicesForAlly
    = { reader ->
  AllyExtraServicesForAlly(reader)
}
