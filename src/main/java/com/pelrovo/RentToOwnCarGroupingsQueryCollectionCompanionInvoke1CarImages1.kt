/*
 * Reads a single list element as a nullable string; a caller reading a string list applies it once
 * per element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

@PublishedApi
internal object RentToOwnCarGroupingsQueryCollectionCompanionInvoke1CarImages1 : Function1<ListItemReader,
        String?> {
    public override fun invoke(reader: ListItemReader): String? = reader.readString()
}
