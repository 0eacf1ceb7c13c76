/*
 * Writes each BranchExtraService as an object through its own marshaller, and a null list writes
 * no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.CarsQuery.BranchExtraService

internal val CarsQueryBranchExtraServicesWriter : (List<BranchExtraService>?, ResponseWriter.ListItemWriter)
    -> Unit = { value, listItemWriter ->
  value?.forEach { value_ ->
      listItemWriter.writeObject(value_.marshaller())
    }
  }
