/*
 * Reads a make from a response reader through the make type's invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object MakeReader : (ResponseReader) -> CarProfileQuery.Make {
    override fun invoke(reader: ResponseReader): CarProfileQuery.Make = CarProfileQuery.Make.invoke(reader)
}
