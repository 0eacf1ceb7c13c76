/*
 * Reads one list item as a nullable string, for string lists in responses.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object UpdateProfileImagesErrorReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readString()
}
