/*
 * Reads each InstallmentsBreakdown list element as a nested object, delegating its fields to
 * InstallmentsBreakdownObjectReader through readObject.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.InstallmentsBreakdown

internal object InstallmentsBreakdownListItemReader :
        Function1<ResponseReader.ListItemReader, InstallmentsBreakdown> {
  override fun invoke(reader: ResponseReader.ListItemReader): InstallmentsBreakdown =
      reader.readObject(InstallmentsBreakdownObjectReader)
}
