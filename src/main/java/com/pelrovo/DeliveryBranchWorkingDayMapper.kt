/*
 * Maps a response reader to a delivery branch working day, leaving all field parsing to that
 * type's invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeliveryBranchWorkingDayMapper : ResponseFieldMapper<CarProfileQuery.DeliveryBranchWorkingDay> {
    override fun map(responseReader: ResponseReader): CarProfileQuery.DeliveryBranchWorkingDay = CarProfileQuery.DeliveryBranchWorkingDay.invoke(responseReader)
}
