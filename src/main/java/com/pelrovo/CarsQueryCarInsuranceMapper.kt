/*
 * Builds a CarsQuery CarInsurance from the reader through its constructor, so the nullable return
 * never holds null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.CarInsurance

class CarsQueryCarInsuranceMapper : ResponseFieldMapper<CarInsurance?> {
  override fun map(responseReader: ResponseReader): CarInsurance? = CarInsurance(responseReader)
}
