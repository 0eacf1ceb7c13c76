/*
 * Reads each list item as a plain string when passed to a list reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object BasicProfileErrorReader :
        Function1<ResponseReader.ListItemReader, String> {
    override fun invoke(reader: ResponseReader.ListItemReader): String = reader.readString()
}
