/*
 * Writes the extra services into a response list one element at a time, with each service
 * serializing itself through its own marshaller; a null list adds no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RentToOwnExtraServicesListWriter : (List<RentToOwnRentalDetailsQuery.RentalExtraService>?,
        ResponseWriter.ListItemWriter) -> Unit  {
  override fun invoke(
    contract: List<RentToOwnRentalDetailsQuery.RentalExtraService>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    contract?.forEach { contractItem ->
      listItemWriter.writeObject(contractItem.marshaller())
    }
  }
}
