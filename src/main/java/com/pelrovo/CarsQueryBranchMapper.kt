/*
 * Builds a CarsQuery Branch from the response reader through its constructor; a constructor call
 * cannot return null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.Branch

class CarsQueryBranchMapper : ResponseFieldMapper<Branch?> {
  override fun map(responseReader: ResponseReader): Branch? = Branch(responseReader)
}
