/*
 * Turns one element of a list field into a LoyaltyCollection, for use when the Apollo reader walks
 * that list element by element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.LoyaltyCollection

/**
 * Each list element is a nested object, parsed through RentToOwnRentalDetailsQueryInstallmentLoyaltyCollectionReader.
 */
internal object InstallmentLoyaltyCollectionListItemReader : Function1<ResponseReader.ListItemReader, LoyaltyCollection> {
  /**
   * readObject opens the element as an object and passes its field reader on, and the element's
   * value is whatever that reader object builds.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): LoyaltyCollection =
      reader.readObject<RentToOwnRentalDetailsQuery.LoyaltyCollection>(RentToOwnRentalDetailsQueryInstallmentLoyaltyCollectionReader)
}
