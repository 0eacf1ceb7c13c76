/*
 * Fits CarProfileQuery.BranchWorkingDay.invoke to Apollo's ResponseFieldMapper interface, so map
 * returns whatever that invoke builds from the reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BranchWorkingDayMapper : ResponseFieldMapper<CarProfileQuery.BranchWorkingDay> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.BranchWorkingDay =
			CarProfileQuery.BranchWorkingDay.invoke(responseReader)
}
