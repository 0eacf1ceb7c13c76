/*
 * Implements ResponseFieldMapper by passing the ResponseReader to LoyaltyCollection1.invoke,
 * returning a LoyaltyCollection1 rather than the similarly named LoyaltyCollection type.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoyaltyCollection1Mapper : ResponseFieldMapper<CustomerRentalDetailsQuery.LoyaltyCollection1> {
  override fun map(responseReader: ResponseReader) =
      CustomerRentalDetailsQuery.LoyaltyCollection1.invoke(responseReader)
}
