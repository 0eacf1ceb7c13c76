/*
 * Reads a CarsQuery CarVersion as a plain function object by passing the reader to CarVersion's
 * companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarsQueryCollectionCarVersionReader: Function1<ResponseReader, CarsQuery.CarVersion?> {
  override fun invoke(reader: ResponseReader): CarsQuery.CarVersion? {
    return CarsQuery.CarVersion.invoke(reader)
  }
}
