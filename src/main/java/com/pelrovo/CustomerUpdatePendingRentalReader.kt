/*
 * Function-object form of CustomerUpdatePendingRental.invoke, so that parsing can be passed
 * wherever a reader callback is expected; the reader is forwarded unchanged.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CustomerUpdatePendingRentalMutation.CustomerUpdatePendingRental

internal object CustomerUpdatePendingRentalReader : Function1<ResponseReader, CustomerUpdatePendingRental> {
    override fun invoke(reader: ResponseReader): CustomerUpdatePendingRental {
        return CustomerUpdatePendingRental.invoke(reader)
    }
}
