/*
 * Reads a RentToOwnCarDetailsQuery ExtraService1 object, the type this reader returns, by
 * delegating to that type's companion invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentToOwnCarDetailsQueryAllyExtraServiceExtraServiceReader :
    Function1<ResponseReader, RentToOwnCarDetailsQuery.ExtraService1> {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.ExtraService1 =
      RentToOwnCarDetailsQuery.ExtraService1.invoke(reader)
}
