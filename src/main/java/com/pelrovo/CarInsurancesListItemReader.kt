package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an object, then parses it with RentToOwnCarDetailsQueryCarInsuranceReader.
 */
internal object CarInsurancesListItemReader : (ResponseReader.ListItemReader) -> RentToOwnCarDetailsQuery.CarInsurance {
  override fun invoke(reader: ResponseReader.ListItemReader): RentToOwnCarDetailsQuery.CarInsurance =
      reader.readObject<RentToOwnCarDetailsQuery.CarInsurance> {
    RentToOwnCarDetailsQueryCarInsuranceReader.invoke(it)
  }
}
