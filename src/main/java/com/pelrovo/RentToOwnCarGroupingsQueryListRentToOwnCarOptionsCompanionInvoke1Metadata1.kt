/*
 * Singleton function value that hands a nested object's ResponseReader to Metadata.invoke and
 * returns the built Metadata; @PublishedApi exposes it to public inline code.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

@PublishedApi
internal object RentToOwnCarGroupingsQueryListRentToOwnCarOptionsCompanionInvoke1Metadata1 :
        Function1<ResponseReader, RentToOwnCarGroupingsQuery.Metadata> {
    public override fun invoke(reader: ResponseReader): RentToOwnCarGroupingsQuery.Metadata =
        RentToOwnCarGroupingsQuery.Metadata.invoke(reader)
}
