/*
 * Exposes CarProfileQuery.CarInsurance.invoke as a function value, passing the ResponseReader
 * straight through without other work.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarInsuranceReader : Function1<ResponseReader, CarProfileQuery.CarInsurance> {
    override operator fun invoke(reader: ResponseReader): CarProfileQuery.CarInsurance =
			CarProfileQuery.CarInsurance.invoke(reader)
}
