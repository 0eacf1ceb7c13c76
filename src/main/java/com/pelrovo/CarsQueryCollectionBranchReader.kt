/*
 * Reads a CarsQuery Branch as a function object by passing the reader to Branch's companion
 * invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarsQueryCollectionBranchReader: Function1<ResponseReader, CarsQuery.Branch?> {
  override fun invoke(reader: ResponseReader): CarsQuery.Branch? {
    return CarsQuery.Branch.invoke(reader)
  }
}
