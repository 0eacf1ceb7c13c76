/*
 * Hands a ResponseReader straight to Area.invoke as a singleton function value; @PublishedApi lets
 * public inline functions reference this internal object.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

@PublishedApi
internal object RentToOwnCarGroupingsQueryBranchCompanionInvoke1Area1 :
        Function1<ResponseReader, RentToOwnCarGroupingsQuery.Area> {
    public override fun invoke(reader: ResponseReader): RentToOwnCarGroupingsQuery.Area =
        RentToOwnCarGroupingsQuery.Area.invoke(reader)
}
