/*
 * Builds the own-car plan object from a response reader by forwarding the reader to that type's
 * own invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnRentalOwnCarPlanMapper : ResponseFieldMapper<RentToOwnRentalDetailsQuery.RentalOwnCarPlan> {
  override fun map(responseReader: ResponseReader): RentToOwnRentalDetailsQuery.RentalOwnCarPlan =
  RentToOwnRentalDetailsQuery.RentalOwnCarPlan.invoke(responseReader)
}
