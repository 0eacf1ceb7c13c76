/*
 * Function-object form of InstallmentsBreakdown.invoke; InstallmentsBreakdownListItemReader hands
 * it to readObject to build every breakdown entry.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.InstallmentsBreakdown

internal object InstallmentsBreakdownObjectReader :
        Function1<ResponseReader, InstallmentsBreakdown> {
  override fun invoke(reader: ResponseReader): InstallmentsBreakdown =
          InstallmentsBreakdown.invoke(reader)
}
