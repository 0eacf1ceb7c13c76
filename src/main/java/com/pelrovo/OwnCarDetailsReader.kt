/*
 * Wraps OwnCarDetails' factory as a function object usable wherever a reader lambda is expected.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.OwnCarDetails

internal object OwnCarDetailsReader : Function1<ResponseReader, OwnCarDetails> {
  override fun invoke(reader: ResponseReader): OwnCarDetails = OwnCarDetails.invoke(reader)
}
