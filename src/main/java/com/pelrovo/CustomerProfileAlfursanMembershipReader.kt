/*
 * Exposes AlfursanMembership parsing as a stateless function object, usable wherever a function
 * from ResponseReader to AlfursanMembership is expected.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.GetUserProfileQuery.AlfursanMembership

public object CustomerProfileAlfursanMembershipReader : Function1<ResponseReader, AlfursanMembership> {
  public override fun invoke(reader: ResponseReader): AlfursanMembership = AlfursanMembership.invoke(reader)
}
