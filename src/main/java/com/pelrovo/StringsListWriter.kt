/*
 * Writes each string of a list as a string list item, keeping list order; a null list writes no
 * items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

object StringsListWriter : (List<String>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItemWriter.writeString(it) }
    }

}
