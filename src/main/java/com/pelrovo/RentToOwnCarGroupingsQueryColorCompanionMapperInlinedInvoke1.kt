/*
 * Wraps RentToOwnCarGroupingsQuery.Color.invoke as an Apollo ResponseFieldMapper; the reader goes
 * straight through, and the Color that invoke returns is the result.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarGroupingsQueryColorCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RentToOwnCarGroupingsQuery.Color> {
    public override fun map(responseReader: ResponseReader): RentToOwnCarGroupingsQuery.Color =
        RentToOwnCarGroupingsQuery.Color.invoke(responseReader)
}
