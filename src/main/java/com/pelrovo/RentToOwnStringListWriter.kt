/*
 * Writes each string of the list as a list item, passing null elements on to writeString as they
 * are; a null list writes nothing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RentToOwnStringListWriter : (List<String?>?, ResponseWriter.ListItemWriter) ->
        Unit  {
  override fun invoke(
    contract: List<String?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    contract?.forEach { contractItem ->
      listItemWriter.writeString(contractItem)
    }
  }
}
