/*
 * A function value that parses a ResponseReader into RentToOwnCarDetailsQuery.Area by calling
 * Area.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Area rather than Area1, unlike AvailableHandoverBranchAreaReader.
 */
internal object RentToOwnCarDetailsQueryBranchAreaReader : Function1<ResponseReader, RentToOwnCarDetailsQuery.Area> {
  /**
   * The object holds no state, so one instance can be reused for every read.
   */
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.Area = RentToOwnCarDetailsQuery.Area.invoke(reader)
}
