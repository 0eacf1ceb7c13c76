/*
 * Reads a GetUserProfileQuery CustomerProfile as a public function object by delegating to
 * CustomerProfile's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.CustomerProfile

public object GetUserProfileQueryUserCustomerProfileReader : Function1<ResponseReader, CustomerProfile> {
  public override fun invoke(reader: ResponseReader): CustomerProfile = CustomerProfile.invoke(reader)
}
