/*
 * Wraps RentalExtraService.invoke as a function object, so it can be passed where a reader
 * callback is expected, such as readObject.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CustomerUpdatePendingRentalMutation.RentalExtraService

internal object RentalExtraServiceReader : Function1<ResponseReader, RentalExtraService> {
    override fun invoke(reader: ResponseReader): RentalExtraService {
        return RentalExtraService.invoke(reader)
    }
}
