/*
 * Reads each list element as a nullable String when it is passed as a list-item callback.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ErrorReader : Function1<ResponseReader.ListItemReader, String?> {
  override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
