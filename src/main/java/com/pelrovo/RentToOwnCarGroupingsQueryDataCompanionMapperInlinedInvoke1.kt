/*
 * Adapts RentToOwnCarGroupingsQuery.Data.invoke to the Apollo ResponseFieldMapper interface, so
 * the query's top-level Data can be built from a response reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarGroupingsQueryDataCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RentToOwnCarGroupingsQuery.Data> {
    public override fun map(responseReader: ResponseReader): RentToOwnCarGroupingsQuery.Data =
        RentToOwnCarGroupingsQuery.Data.invoke(responseReader)
}
