/*
 * Exposes wallet transaction parsing as a function object that forwards the reader to the type's
 * invoke factory.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentToOwnWalletTransactionsReader : (ResponseReader) -> RentToOwnRentalDetailsQuery.WalletTransactions 
    {
  override fun invoke(reader: ResponseReader): RentToOwnRentalDetailsQuery.WalletTransactions =
      RentToOwnRentalDetailsQuery.WalletTransactions.invoke(reader)
}
