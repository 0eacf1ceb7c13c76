/*
 * Function-object form of WalletTransactions.invoke, so that parsing can be passed as a reader
 * callback; the reader is forwarded unchanged.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CustomerUpdatePendingRentalMutation.WalletTransactions

internal object WalletTransactionsReader : Function1<ResponseReader, WalletTransactions> {
    override fun invoke(reader: ResponseReader): WalletTransactions {
        return WalletTransactions.invoke(reader)
    }
}
