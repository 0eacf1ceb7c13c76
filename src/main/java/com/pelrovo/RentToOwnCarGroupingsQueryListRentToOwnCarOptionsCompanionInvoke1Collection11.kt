/*
 * Builds a non-null Collection from an object reader through Collection.invoke; the list-element
 * reader Collection1 depends on this object for each nested element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

@PublishedApi
internal object RentToOwnCarGroupingsQueryListRentToOwnCarOptionsCompanionInvoke1Collection11 :
        Function1<ResponseReader, RentToOwnCarGroupingsQuery.Collection> {
    public override fun invoke(reader: ResponseReader): RentToOwnCarGroupingsQuery.Collection =
        RentToOwnCarGroupingsQuery.Collection.invoke(reader)
}
