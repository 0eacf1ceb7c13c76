/*
 * Writes each string of the list in order, passing null entries on to writeString as null; a null
 * list writes nothing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NullableStringListWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { s ->
            listItemWriter.writeString(s)
        }
    }
}
