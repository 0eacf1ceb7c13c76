/*
 * Implements the function type (ResponseReader) -> CarInsurance by delegating to
 * CarInsurance.invoke with the same reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentToOwnCarDetailsQueryCarInsuranceReader : (ResponseReader) -> RentToOwnCarDetailsQuery.CarInsurance {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.CarInsurance =
      RentToOwnCarDetailsQuery.CarInsurance.invoke(reader)
}
