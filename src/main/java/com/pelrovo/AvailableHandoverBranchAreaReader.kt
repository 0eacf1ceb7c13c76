/*
 * Wraps Area1.invoke as a singleton function from ResponseReader to Area1, for callers that take a
 * reader function.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableHandoverBranchAreaReader :
    Function1<ResponseReader, RentToOwnCarDetailsQuery.Area1> {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.Area1 = RentToOwnCarDetailsQuery.Area1.invoke(reader)
}
