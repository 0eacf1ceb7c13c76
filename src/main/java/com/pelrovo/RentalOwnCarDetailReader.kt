/*
 * Wraps RentalOwnCarDetail's reader-based factory as a singleton function, so it can be passed as
 * a reader lambda.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.RentToOwnRentalDetailsQuery.RentalOwnCarDetail

internal object RentalOwnCarDetailReader : Function1<ResponseReader, RentalOwnCarDetail> {
  override fun invoke(reader: ResponseReader): RentalOwnCarDetail = RentalOwnCarDetail.invoke(reader)
}
