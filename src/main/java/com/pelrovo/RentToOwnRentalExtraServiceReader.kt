/*
 * Wraps RentalExtraService.invoke as an internal function object that builds one
 * RentalExtraService from the given ResponseReader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.RentalExtraService

internal object RentToOwnRentalExtraServiceReader : Function1<ResponseReader, RentalExtraService> {
  override fun invoke(reader: ResponseReader): RentalExtraService = RentalExtraService.invoke(reader)
}
