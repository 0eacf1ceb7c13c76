/*
 * Reads one item of a response list as a nullable string.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object CarImageReader : Function1<ResponseReader.ListItemReader, String?> {
    override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
