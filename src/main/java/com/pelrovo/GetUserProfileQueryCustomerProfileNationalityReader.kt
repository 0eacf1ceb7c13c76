/*
 * Reads a GetUserProfileQuery Nationality as a public function object by delegating to
 * Nationality's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.Nationality

public object GetUserProfileQueryCustomerProfileNationalityReader : Function1<ResponseReader, Nationality> {
  public override fun invoke(reader: ResponseReader): Nationality = Nationality.invoke(reader)
}
