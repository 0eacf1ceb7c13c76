/*
 * Exposes LoyaltyCollection1's reader-based factory through Apollo's ResponseFieldMapper
 * interface, so the mapper can build that object from a response reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.LoyaltyCollection1

class LoyaltyCollection1FieldMapper : ResponseFieldMapper<LoyaltyCollection1> {
  override fun map(responseReader: ResponseReader): LoyaltyCollection1 =
      LoyaltyCollection1.invoke(responseReader)
}
