/*
 * Reads a GetUserProfileQuery City as a public function object by delegating to City's companion
 * invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.City

public object GetUserProfileQueryCustomerProfileCityReader : Function1<ResponseReader, City> {
  public override fun invoke(reader: ResponseReader): City = City.invoke(reader)
}
