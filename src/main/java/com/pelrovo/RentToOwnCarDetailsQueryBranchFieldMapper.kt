/*
 * Implements ResponseFieldMapper for Branch; map hands the reader to Branch.invoke and returns its
 * result, so parsing stays in one place.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RentToOwnCarDetailsQueryBranchFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.Branch> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.Branch =
      RentToOwnCarDetailsQuery.Branch.invoke(responseReader)
}
