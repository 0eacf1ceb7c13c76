/*
 * Wraps RentalDetails' reader-based factory as a singleton function object for passing as a reader
 * lambda.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.RentalDetails

internal object RentalDetailsReader : Function1<ResponseReader, RentalDetails> {
  override fun invoke(reader: ResponseReader): RentalDetails = RentalDetails.invoke(reader)
}
