/*
 * Maps a CarProfileQuery BranchExtraService object by passing the response reader directly to that
 * type's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarProfileQueryBranchExtraServiceMapper : ResponseFieldMapper<CarProfileQuery.BranchExtraService> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.BranchExtraService =
			CarProfileQuery.BranchExtraService.invoke(responseReader)
}
