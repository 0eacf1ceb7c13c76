/*
 * Satisfies ResponseFieldMapper for BranchExtraService; map performs no reading of its own and
 * returns whatever BranchExtraService.invoke builds from the reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.BranchExtraService

public class BranchExtraServiceMapper : ResponseFieldMapper<BranchExtraService> {
    public override fun map(responseReader: ResponseReader): BranchExtraService =
            BranchExtraService.invoke(responseReader)
}
