/*
 * Reads one list element as a nullable String, for response lists whose items are plain strings.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentalDetailsClosingReasonReader : (ResponseReader.ListItemReader) -> String? {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()
}
