/*
 * Reads one list element as a nested RentalExtraService object, using RentalExtraServiceReader to
 * parse that object's fields.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CustomerUpdatePendingRentalMutation.RentalExtraService

internal object RentalExtraServicesItemReader :
    Function1<ResponseReader.ListItemReader, RentalExtraService?> {
    override fun invoke(reader: ResponseReader.ListItemReader): RentalExtraService? {
        return reader.readObject(RentalExtraServiceReader)
    }
}
