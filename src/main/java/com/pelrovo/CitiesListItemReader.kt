/*
 * Reads each cities list entry as an object, building the City through CityReader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetCitiesQuery.City

internal object CitiesListItemReader : Function1<ResponseReader.ListItemReader, City> {
	override fun invoke(reader: ResponseReader.ListItemReader): City {
		return reader.readObject<City>(CityReader)
	}
}
