/*
 * Reads one image list item as a string, and the item may be null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionCarImageReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
