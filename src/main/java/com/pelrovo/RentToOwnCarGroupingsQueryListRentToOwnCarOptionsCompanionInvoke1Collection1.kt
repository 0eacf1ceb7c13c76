/*
 * Reads a single list element as a nested object and hands that object's reader to the
 * Collection11 function to build a Collection; the result type allows a null element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

@PublishedApi
internal object RentToOwnCarGroupingsQueryListRentToOwnCarOptionsCompanionInvoke1Collection1 : Function1<ListItemReader,
        RentToOwnCarGroupingsQuery.Collection?> {
    public override fun invoke(reader: ListItemReader): RentToOwnCarGroupingsQuery.Collection? = reader.readObject(
        RentToOwnCarGroupingsQueryListRentToOwnCarOptionsCompanionInvoke1Collection11)
}
