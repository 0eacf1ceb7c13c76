/*
 * Maps a GetUserProfileQuery CustomerProfile object for Apollo's response parsing by passing the
 * response reader straight to CustomerProfile's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.CustomerProfile

class GetUserProfileQueryCustomerProfileMapper() : ResponseFieldMapper<CustomerProfile> {
  override fun map(responseReader: ResponseReader): CustomerProfile {
    return CustomerProfile.invoke(responseReader)
  }
}
