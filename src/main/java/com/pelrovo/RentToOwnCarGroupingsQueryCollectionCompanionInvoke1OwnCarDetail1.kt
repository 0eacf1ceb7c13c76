/*
 * Singleton function value that turns a nested object's ResponseReader into an OwnCarDetail by
 * calling OwnCarDetail.invoke, with no extra checks or conversion.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

@PublishedApi
internal object RentToOwnCarGroupingsQueryCollectionCompanionInvoke1OwnCarDetail1 :
        Function1<ResponseReader, RentToOwnCarGroupingsQuery.OwnCarDetail> {
    public override fun invoke(reader: ResponseReader): RentToOwnCarGroupingsQuery.OwnCarDetail =
        RentToOwnCarGroupingsQuery.OwnCarDetail.invoke(reader)
}
