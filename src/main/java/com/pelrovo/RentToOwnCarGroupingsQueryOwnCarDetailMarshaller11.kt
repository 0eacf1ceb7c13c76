/*
 * Writes each OwnCarPlan in a list through the marshaller that the plan itself supplies, keeping
 * list order; a null element writes null through writeObject, and a null list writes nothing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

@PublishedApi
internal object RentToOwnCarGroupingsQueryOwnCarDetailMarshaller11 : Function2<List<RentToOwnCarGroupingsQuery.OwnCarPlan?>?,
        ListItemWriter, Unit> {
    public override fun invoke(item: List<RentToOwnCarGroupingsQuery.OwnCarPlan?>?, listItemWriter: ListItemWriter):
            Unit {
        item?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
