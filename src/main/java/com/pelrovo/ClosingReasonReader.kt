/*
 * Reads a single list item as a nullable string, serving as the per-item callback for string
 * lists.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object ClosingReasonReader : Function1<ResponseReader.ListItemReader, String?> {
    override fun invoke(reader: ResponseReader.ListItemReader): String? {
        return reader.readString()
    }
}
