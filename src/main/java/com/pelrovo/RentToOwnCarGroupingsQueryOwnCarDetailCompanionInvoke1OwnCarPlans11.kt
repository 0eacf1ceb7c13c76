/*
 * Builds a non-null OwnCarPlan from an object reader through OwnCarPlan.invoke; the list-element
 * reader OwnCarPlans1 relies on this object for each nested plan.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

@PublishedApi
internal object RentToOwnCarGroupingsQueryOwnCarDetailCompanionInvoke1OwnCarPlans11 :
        Function1<ResponseReader, RentToOwnCarGroupingsQuery.OwnCarPlan> {
    public override fun invoke(reader: ResponseReader): RentToOwnCarGroupingsQuery.OwnCarPlan =
        RentToOwnCarGroupingsQuery.OwnCarPlan.invoke(reader)
}
