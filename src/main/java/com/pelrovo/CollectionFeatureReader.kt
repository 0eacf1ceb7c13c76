/*
 * Builds a Feature from the given reader by delegating to CarsQuery.Feature.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionFeatureReader: Function1<ResponseReader, CarsQuery.Feature> {
  override fun invoke(reader: ResponseReader): CarsQuery.Feature {
    return CarsQuery.Feature.invoke(reader)
  }
}
