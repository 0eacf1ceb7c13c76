/*
 * Reads one list element as an object, then parses that object's reader with OwnCarPlanReader to
 * yield an OwnCarPlan.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object OwnCarPlansListItemReader : (ResponseReader.ListItemReader) -> RentToOwnCarDetailsQuery.OwnCarPlan {
  override fun invoke(reader: ResponseReader.ListItemReader): RentToOwnCarDetailsQuery.OwnCarPlan =
      reader.readObject<RentToOwnCarDetailsQuery.OwnCarPlan> {
    OwnCarPlanReader.invoke(it)
  }
}
