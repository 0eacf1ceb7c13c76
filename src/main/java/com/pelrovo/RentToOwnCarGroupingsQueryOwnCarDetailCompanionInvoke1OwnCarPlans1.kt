/*
 * Reads a single list element as a nested object and passes that object's reader to OwnCarPlans11
 * to build an OwnCarPlan; the return type allows a null element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

@PublishedApi
internal object RentToOwnCarGroupingsQueryOwnCarDetailCompanionInvoke1OwnCarPlans1 : Function1<ListItemReader,
        RentToOwnCarGroupingsQuery.OwnCarPlan?> {
    public override fun invoke(reader: ListItemReader): RentToOwnCarGroupingsQuery.OwnCarPlan? = reader.readObject(
        RentToOwnCarGroupingsQueryOwnCarDetailCompanionInvoke1OwnCarPlans11)
}
