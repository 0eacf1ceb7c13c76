/*
 * Reads one list element as a nested object, handing AllyExtraServiceObjectReader to readObject so
 * each element becomes an AllyExtraService.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.AllyExtraService

internal object AllyExtraServiceListItemReader :
        Function1<ResponseReader.ListItemReader, AllyExtraService> {
  override fun invoke(reader: ResponseReader.ListItemReader): AllyExtraService = reader.readObject(AllyExtraServiceObjectReader)
}
