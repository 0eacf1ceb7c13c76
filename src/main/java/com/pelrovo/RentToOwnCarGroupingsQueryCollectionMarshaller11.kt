/*
 * Writes each string of a list to the list writer in list order, passing null elements through as
 * they are; a null list writes nothing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

@PublishedApi
internal object RentToOwnCarGroupingsQueryCollectionMarshaller11 : Function2<List<String?>?,
        ListItemWriter, Unit> {
    public override fun invoke(item: List<String?>?, listItemWriter: ListItemWriter): Unit {
        item?.forEach { listItemWriter.writeString(it) }
    }
}
