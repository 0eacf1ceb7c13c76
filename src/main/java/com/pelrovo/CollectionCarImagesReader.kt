/*
 * Reads one list item as a string, for use as a per-item list reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionCarImagesReader: Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String {
    return reader.readString()
  }
}
