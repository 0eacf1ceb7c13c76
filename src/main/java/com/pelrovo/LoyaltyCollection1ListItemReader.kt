/*
 * Reads each element of an object list as a LoyaltyCollection1, delegating the element's fields to
 * LoyaltyCollection1Reader through readObject.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.LoyaltyCollection1

internal object LoyaltyCollection1ListItemReader : Function1<ResponseReader.ListItemReader, LoyaltyCollection1> {
  override fun invoke(reader: ResponseReader.ListItemReader): LoyaltyCollection1 = reader.readObject<RentToOwnRentalDetailsQuery.LoyaltyCollection1>(LoyaltyCollection1Reader)
}
