/*
 * Builds a CarsQuery CarModel from the reader through its constructor; the nullable return type
 * never receives null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.CarModel

class CarsQueryCarModelMapper : ResponseFieldMapper<CarModel?> {
  override fun map(responseReader: ResponseReader): CarModel? = CarModel(responseReader)
}
