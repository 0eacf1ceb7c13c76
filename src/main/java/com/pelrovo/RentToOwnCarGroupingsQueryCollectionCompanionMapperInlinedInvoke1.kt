/*
 * Adapts RentToOwnCarGroupingsQuery.Collection.invoke to the Apollo ResponseFieldMapper interface,
 * so a Collection can be parsed wherever a mapper object is required.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarGroupingsQueryCollectionCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RentToOwnCarGroupingsQuery.Collection> {
    public override fun map(responseReader: ResponseReader): RentToOwnCarGroupingsQuery.Collection =
        RentToOwnCarGroupingsQuery.Collection.invoke(responseReader)
}
