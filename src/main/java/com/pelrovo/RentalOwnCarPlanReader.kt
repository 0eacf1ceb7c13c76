/*
 * Wraps RentalOwnCarPlan's reader-based factory as a singleton function, so it can be passed as a
 * reader lambda.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.RentalOwnCarPlan

internal object RentalOwnCarPlanReader : Function1<ResponseReader, RentalOwnCarPlan> {
  override fun invoke(reader: ResponseReader): RentalOwnCarPlan = RentalOwnCarPlan.invoke(reader)
}
