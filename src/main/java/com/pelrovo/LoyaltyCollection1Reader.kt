/*
 * Holds LoyaltyCollection1's factory as a function object, which LoyaltyCollection1ListItemReader
 * passes to readObject for each list element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.LoyaltyCollection1

internal object LoyaltyCollection1Reader : Function1<ResponseReader, LoyaltyCollection1> {
  override fun invoke(reader: ResponseReader): LoyaltyCollection1 = LoyaltyCollection1.invoke(reader)
}
