/*
 * Builds a CarModel from the reader via CarsQuery.CarModel.invoke, typed as nullable for callers.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionCarModelReader: Function1<ResponseReader, CarsQuery.CarModel?> {
  override fun invoke(reader: ResponseReader): CarsQuery.CarModel? {
    return CarsQuery.CarModel.invoke(reader)
  }
}
