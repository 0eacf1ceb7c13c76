/*
 * Builds a Make from the reader via CarsQuery.Make.invoke, returned as a nullable value.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionMakeReader: Function1<ResponseReader, CarsQuery.Make?> {
  override fun invoke(reader: ResponseReader): CarsQuery.Make? {
    return CarsQuery.Make.invoke(reader)
  }
}
