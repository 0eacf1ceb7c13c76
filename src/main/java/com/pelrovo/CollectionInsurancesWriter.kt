/*
 * Writes every CarInsurance in the list as a nested object via its marshaller; a null list adds no
 * items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CollectionInsurancesWriter: Function2<List<CarsQuery.CarInsurance>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<CarsQuery.CarInsurance>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach {
        listItemWriter.writeObject(it.marshaller())
    }
  }
}
