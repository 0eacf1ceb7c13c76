/*
 * Reads one list element as an object: readObject hands its nested ResponseReader to
 * CarInsuranceReader, and the resulting CarInsurance is returned.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarInsuranceListItemReader : Function1<ResponseReader.ListItemReader, CarProfileQuery.CarInsurance> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): CarProfileQuery.CarInsurance =
			reader.readObject<CarProfileQuery.CarInsurance> {
  	  CarInsuranceReader.invoke(it)
		}
}
