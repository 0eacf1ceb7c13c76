/*
 * Wraps BranchExtraService.invoke as a function object; the matching list item reader applies it
 * to each nested list element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

object RentToOwnCarDetailsQueryBranchExtraServiceReader : Function1<ResponseReader, RentToOwnCarDetailsQuery.BranchExtraService> {
    override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.BranchExtraService =
        RentToOwnCarDetailsQuery.BranchExtraService.invoke(reader)
}
