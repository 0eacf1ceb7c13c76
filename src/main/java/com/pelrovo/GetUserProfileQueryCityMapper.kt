/*
 * Maps a GetUserProfileQuery City object by passing the response reader straight to City's
 * companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.City

class GetUserProfileQueryCityMapper() : ResponseFieldMapper<City> {
  override fun map(responseReader: ResponseReader): City {
    return City.invoke(responseReader)
  }
}
