/*
 * Builds a CarInsurance from the reader by delegating to CarsQuery.CarInsurance.invoke, adding no
 * checks of its own.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionCarInsuranceReader: Function1<ResponseReader, CarsQuery.CarInsurance> {
  override fun invoke(reader: ResponseReader): CarsQuery.CarInsurance {
    return CarsQuery.CarInsurance.invoke(reader)
  }
}
