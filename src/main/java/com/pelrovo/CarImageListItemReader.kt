/*
 * Reads one list element as a plain String using the item reader's readString.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarImageListItemReader : Function1<ResponseReader.ListItemReader, String> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
