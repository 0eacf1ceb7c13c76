/*
 * Singleton function value that builds a ListRentToOwnCarOptions from a nested object's
 * ResponseReader through its companion invoke; @PublishedApi lets public inline functions
 * reference this internal object.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

@PublishedApi
internal object RentToOwnCarGroupingsQueryDataCompanionInvoke1ListRentToOwnCarOptions1 :
        Function1<ResponseReader, RentToOwnCarGroupingsQuery.ListRentToOwnCarOptions> {
    public override fun invoke(reader: ResponseReader): RentToOwnCarGroupingsQuery.ListRentToOwnCarOptions =
        RentToOwnCarGroupingsQuery.ListRentToOwnCarOptions.invoke(reader)
}
