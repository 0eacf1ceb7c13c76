/*
 * Adapts RentToOwnCarGroupingsQuery.Metadata.invoke to the Apollo ResponseFieldMapper interface;
 * map only passes the reader through and returns the Metadata that invoke builds.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarGroupingsQueryMetadataCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RentToOwnCarGroupingsQuery.Metadata> {
    public override fun map(responseReader: ResponseReader): RentToOwnCarGroupingsQuery.Metadata =
        RentToOwnCarGroupingsQuery.Metadata.invoke(responseReader)
}
