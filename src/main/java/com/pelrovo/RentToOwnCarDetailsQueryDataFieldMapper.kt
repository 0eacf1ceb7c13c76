/*
 * An Apollo ResponseFieldMapper that builds the top-level RentToOwnCarDetailsQuery.Data from the
 * response reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the top-level response to Data through Data.invoke.
 */
class RentToOwnCarDetailsQueryDataFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.Data?> {
  /**
   * The nullable return type matches the mapper's type parameter. The value is whatever
   * Data.invoke returns.
   */
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.Data? =
      RentToOwnCarDetailsQuery.Data.invoke(responseReader)
}
