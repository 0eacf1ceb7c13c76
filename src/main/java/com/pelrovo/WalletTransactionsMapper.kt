/*
 * Adapts WalletTransactions parsing to the ResponseFieldMapper interface, forwarding each map call
 * unchanged to WalletTransactions.invoke with the given reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CustomerUpdatePendingRentalMutation.WalletTransactions

public class WalletTransactionsMapper : ResponseFieldMapper<WalletTransactions> {
            public override fun map(responseReader: ResponseReader): WalletTransactions {
                return WalletTransactions.invoke(responseReader)
            }
        
}
