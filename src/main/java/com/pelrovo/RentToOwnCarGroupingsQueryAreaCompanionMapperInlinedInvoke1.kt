/*
 * Wraps RentToOwnCarGroupingsQuery.Area.invoke as an Apollo ResponseFieldMapper, so code that
 * expects a mapper object can build an Area from a response reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarGroupingsQueryAreaCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RentToOwnCarGroupingsQuery.Area> {
    public override fun map(responseReader: ResponseReader): RentToOwnCarGroupingsQuery.Area =
        RentToOwnCarGroupingsQuery.Area.invoke(responseReader)
}
