/*
 * Singleton function value that builds a Branch from a nested object's reader by calling
 * Branch.invoke; @PublishedApi exposes it to public inline code.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

@PublishedApi
internal object RentToOwnCarGroupingsQueryCollectionCompanionInvoke1Branch1 :
        Function1<ResponseReader, RentToOwnCarGroupingsQuery.Branch> {
    public override fun invoke(reader: ResponseReader): RentToOwnCarGroupingsQuery.Branch =
        RentToOwnCarGroupingsQuery.Branch.invoke(reader)
}
