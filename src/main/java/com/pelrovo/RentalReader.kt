/*
 * Function-object form of Rental.invoke, passing the given reader straight through to build a
 * Rental.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CustomerUpdatePendingRentalMutation.Rental

internal object RentalReader : Function1<ResponseReader, Rental> {
    override fun invoke(reader: ResponseReader): Rental {
        return Rental.invoke(reader)
    }
}
