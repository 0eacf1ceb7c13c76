/*
 * Wraps RentToOwnCarGroupingsQuery.OwnCarDetail.invoke as an Apollo ResponseFieldMapper, so an
 * OwnCarDetail can be parsed wherever a mapper object is required.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarGroupingsQueryOwnCarDetailCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RentToOwnCarGroupingsQuery.OwnCarDetail> {
    public override fun map(responseReader: ResponseReader): RentToOwnCarGroupingsQuery.OwnCarDetail =
        RentToOwnCarGroupingsQuery.OwnCarDetail.invoke(responseReader)
}
