/*
 * Exposes AllyExtraServicesForAlly.invoke as a singleton function value, so callers that take a
 * ResponseReader-to-object function can pass this object directly.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyExtraServicesForAllyObjectReader :
    Function1<ResponseReader, RentToOwnCarDetailsQuery.AllyExtraServicesForAlly> {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.AllyExtraServicesForAlly =
      RentToOwnCarDetailsQuery.AllyExtraServicesForAlly.invoke(reader)
}
