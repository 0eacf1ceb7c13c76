/*
 * Reads a RentToOwnCarDetailsQuery ExtraService object, the type this reader returns, by
 * delegating to that type's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentToOwnCarDetailsQueryAllyExtraServicesForAllyExtraServiceReader :
    Function1<ResponseReader, RentToOwnCarDetailsQuery.ExtraService> {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.ExtraService =
      RentToOwnCarDetailsQuery.ExtraService.invoke(reader)
}
