/*
 * Writes each Collection in a list through the marshaller that the Collection itself supplies, in
 * list order; a null element passes null to writeObject, and a null list writes nothing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

@PublishedApi
internal object RentToOwnCarGroupingsQueryListRentToOwnCarOptionsMarshaller11 : Function2<List<RentToOwnCarGroupingsQuery.Collection?>?,
        ListItemWriter, Unit> {
    public override fun invoke(item: List<RentToOwnCarGroupingsQuery.Collection?>?, listItemWriter: ListItemWriter):
            Unit {
        item?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
