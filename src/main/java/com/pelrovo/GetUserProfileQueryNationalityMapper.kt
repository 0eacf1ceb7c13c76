/*
 * Maps a GetUserProfileQuery Nationality object for Apollo by passing the response reader straight
 * to Nationality's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.Nationality

class GetUserProfileQueryNationalityMapper() : ResponseFieldMapper<Nationality> {
  override fun map(responseReader: ResponseReader): Nationality {
    return Nationality.invoke(responseReader)
  }
}
