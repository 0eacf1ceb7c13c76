/*
 * Exposes CarProfileQuery.Branch.invoke as a function value, passing the ResponseReader straight
 * through without other work.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarProfileBranchReader : Function1<ResponseReader, CarProfileQuery.Branch> {
    override operator fun invoke(reader: ResponseReader): CarProfileQuery.Branch =
			CarProfileQuery.Branch.invoke(reader)
}
