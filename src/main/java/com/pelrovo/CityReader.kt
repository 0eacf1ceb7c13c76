/*
 * Builds a City from a response reader by handing the reader to City's invoke operator.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetCitiesQuery.City

internal object CityReader : Function1<ResponseReader, City> {
	override fun invoke(reader: ResponseReader): City {
		return City.invoke(reader)
	}
}
