package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.GetCitiesQuery.City

/**
 * A null list writes no items, while a null entry writes a null item.
 */
internal object CitiesWriter : Function2<List<City?>?, ResponseWriter.ListItemWriter, Unit> {
	override fun invoke(cities: List<City?>?, listItemWriter: ResponseWriter.ListItemWriter) {
		if (cities != null) {
			for (cities_item in cities) {
				listItemWriter.writeObject(cities_item?.marshaller())
			}
		}
	}
}
