/*
 * Maps response data onto a CarsOnMapQuery.Branch, leaving all field reading to the Branch
 * constructor it calls.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class BranchFieldMapper : ResponseFieldMapper<CarsOnMapQuery.Branch> {
  override fun map(responseReader: ResponseReader): CarsOnMapQuery.Branch =
      CarsOnMapQuery.Branch(responseReader)
}
