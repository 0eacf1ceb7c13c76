/*
 * Adapts LoyaltyCollection's reader-based factory to Apollo's ResponseFieldMapper interface;
 * mapping does no work of its own beyond that single delegation.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.LoyaltyCollection

class LoyaltyCollectionFieldMapper : ResponseFieldMapper<LoyaltyCollection> {
  override fun map(responseReader: ResponseReader): LoyaltyCollection =
      LoyaltyCollection.invoke(responseReader)
}
