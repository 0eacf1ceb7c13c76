/*
 * Maps the root of a mutation response to a Data object for Apollo's response mapping.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.YakeenUploadDocumentsMutation.Data

/**
 * Singleton version of YakeenUploadDocumentsMutationDataMapper; both delegate to Data.invoke.
 */
object DataRootMapper : ResponseFieldMapper<Data> {
  /**
   * All parsing is left to Data.invoke.
   */
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
