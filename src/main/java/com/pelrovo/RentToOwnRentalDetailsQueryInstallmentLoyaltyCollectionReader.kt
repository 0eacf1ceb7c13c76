/*
 * Wraps LoyaltyCollection.invoke from RentToOwnRentalDetailsQuery as a function object building
 * one loyalty collection from a ResponseReader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.LoyaltyCollection

internal object RentToOwnRentalDetailsQueryInstallmentLoyaltyCollectionReader : Function1<ResponseReader, LoyaltyCollection> {
  override fun invoke(reader: ResponseReader): LoyaltyCollection = LoyaltyCollection.invoke(reader)
}
