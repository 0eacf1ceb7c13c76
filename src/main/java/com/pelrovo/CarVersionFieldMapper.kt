/*
 * Maps response data onto a CarsOnMapQuery.CarVersion, leaving all field reading to the CarVersion
 * constructor it calls.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CarVersionFieldMapper : ResponseFieldMapper<CarsOnMapQuery.CarVersion> {
  override fun map(responseReader: ResponseReader): CarsOnMapQuery.CarVersion =
      CarsOnMapQuery.CarVersion(responseReader)
}
