/*
 * Builds a CarsQuery BranchExtraService from the reader through its constructor; despite the
 * nullable type, the result is never null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.BranchExtraService

class CarsQueryBranchExtraServiceMapper : ResponseFieldMapper<BranchExtraService?> {
  override fun map(responseReader: ResponseReader): BranchExtraService? =
      BranchExtraService(responseReader)
}
