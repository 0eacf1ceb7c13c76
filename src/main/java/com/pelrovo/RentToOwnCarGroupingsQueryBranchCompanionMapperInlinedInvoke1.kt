/*
 * Wraps RentToOwnCarGroupingsQuery.Branch.invoke as an Apollo ResponseFieldMapper; map does
 * nothing beyond passing the reader through and returning the built Branch.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarGroupingsQueryBranchCompanionMapperInlinedInvoke1 : ResponseFieldMapper<RentToOwnCarGroupingsQuery.Branch> {
    public override fun map(responseReader: ResponseReader): RentToOwnCarGroupingsQuery.Branch =
        RentToOwnCarGroupingsQuery.Branch.invoke(responseReader)
}
