/*
 * Builds a CarsQuery Area from the response reader by calling the Area constructor directly.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.Area

class CarsQueryAreaMapper : ResponseFieldMapper<Area?> {
  override fun map(responseReader: ResponseReader): Area? = Area(responseReader)
}
