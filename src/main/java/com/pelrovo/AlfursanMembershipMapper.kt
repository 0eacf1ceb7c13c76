/*
 * Plugs AlfursanMembership parsing into the ResponseFieldMapper interface by passing the reader
 * straight to AlfursanMembership.invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.AlfursanMembership

class AlfursanMembershipMapper() : ResponseFieldMapper<AlfursanMembership> {
  override fun map(responseReader: ResponseReader): AlfursanMembership {
    // All parsing happens inside invoke; this mapper holds no state of its own.
    return AlfursanMembership.invoke(responseReader)
  }
}
