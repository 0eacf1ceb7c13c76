/*
 * Reads one list item as a nested object, building it with CollectionCarInsuranceReader; the
 * result may be null.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CollectionCarInsurancesListReader: Function1<ResponseReader.ListItemReader, CarsQuery.CarInsurance?> {
  override fun invoke(reader: ResponseReader.ListItemReader): CarsQuery.CarInsurance? {
    return reader.readObject(CollectionCarInsuranceReader)
  }
}
