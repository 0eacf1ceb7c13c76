/*
 * Exposes CarProfileQuery.BranchExtraService.invoke as a function value, passing the given
 * ResponseReader straight through without other work.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object BranchExtraServiceReader : Function1<ResponseReader, CarProfileQuery.BranchExtraService> {
    override operator fun invoke(reader: ResponseReader): CarProfileQuery.BranchExtraService =
			CarProfileQuery.BranchExtraService.invoke(reader)
}
