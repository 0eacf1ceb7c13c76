/*
 * Implements ResponseFieldMapper by passing the ResponseReader to LoyaltyCollection.invoke;
 * differs from LoyaltyCollection1Mapper only in the query type it builds.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoyaltyCollectionMapper : ResponseFieldMapper<CustomerRentalDetailsQuery.LoyaltyCollection> {
  override fun map(responseReader: ResponseReader) =
      CustomerRentalDetailsQuery.LoyaltyCollection.invoke(responseReader)
}
