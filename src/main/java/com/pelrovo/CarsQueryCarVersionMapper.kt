/*
 * Builds a CarsQuery CarVersion from the response reader through its constructor; the nullable
 * result is never null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.CarVersion

class CarsQueryCarVersionMapper : ResponseFieldMapper<CarVersion?> {
  override fun map(responseReader: ResponseReader): CarVersion? = CarVersion(responseReader)
}
