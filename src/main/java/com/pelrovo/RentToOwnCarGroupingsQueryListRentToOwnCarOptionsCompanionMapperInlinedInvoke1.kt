/*
 * Wraps RentToOwnCarGroupingsQuery.ListRentToOwnCarOptions.invoke as an Apollo
 * ResponseFieldMapper, so code that expects a mapper object can build a ListRentToOwnCarOptions
 * from a response reader without calling the companion directly.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarGroupingsQueryListRentToOwnCarOptionsCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RentToOwnCarGroupingsQuery.ListRentToOwnCarOptions> {
    public override fun map(responseReader: ResponseReader): RentToOwnCarGroupingsQuery.ListRentToOwnCarOptions =
        RentToOwnCarGroupingsQuery.ListRentToOwnCarOptions.invoke(responseReader)
}
