/*
 * Writes each car insurance in list order as one object through its own marshaller; a null list
 * writes no items at all.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CarInsurancesWriter : Function2<List<RentToOwnCarDetailsQuery.CarInsurance>?, ResponseWriter.ListItemWriter, Unit>
    {
  override fun invoke(list: List<RentToOwnCarDetailsQuery.CarInsurance>?,
      listItemWriter: ResponseWriter.ListItemWriter): Unit {
        list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
      }
}
