/*
 * Parses an OwnCarPlan by passing the response reader straight to
 * RentToOwnCarDetailsQuery.OwnCarPlan.invoke and returning its result.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnCarPlanReader : (ResponseReader) -> RentToOwnCarDetailsQuery.OwnCarPlan {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.OwnCarPlan =
      RentToOwnCarDetailsQuery.OwnCarPlan.invoke(reader)
}
