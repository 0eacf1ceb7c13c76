/*
 * Maps a response reader to the wallet transactions object by forwarding it to that type's invoke
 * factory, where the fields are read.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnWalletTransactionsMapper : ResponseFieldMapper<RentToOwnRentalDetailsQuery.WalletTransactions> {
  override fun map(responseReader: ResponseReader): RentToOwnRentalDetailsQuery.WalletTransactions =
  RentToOwnRentalDetailsQuery.WalletTransactions.invoke(responseReader)
}
