/*
 * Builds an AllyRate from a nested object reader by calling its constructor.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.AllyRate

internal val CarsQueryAllyRateReader : (ResponseReader) -> AllyRate = { reader ->
  AllyRate(reader)
}
