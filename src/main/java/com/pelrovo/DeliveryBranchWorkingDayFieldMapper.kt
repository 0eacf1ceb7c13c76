/*
 * Maps a response reader to a delivery branch working day by delegating to
 * RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay.invoke, while declaring a result type that
 * allows null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeliveryBranchWorkingDayFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay?> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay?
      = RentToOwnCarDetailsQuery.DeliveryBranchWorkingDay.invoke(responseReader)
}
