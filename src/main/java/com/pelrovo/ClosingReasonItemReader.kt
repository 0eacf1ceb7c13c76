/*
 * Reads one list element as a plain string, for lists whose items are scalar text values.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ClosingReasonItemReader : Function1<ResponseReader.ListItemReader, String> {
  override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
