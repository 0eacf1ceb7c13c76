/*
 * Function-object form of AllyExtraService.invoke, which AllyExtraServiceListItemReader gives to
 * readObject for each list element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.AllyExtraService

internal object AllyExtraServiceObjectReader : Function1<ResponseReader, AllyExtraService> {
  override fun invoke(reader: ResponseReader): AllyExtraService = AllyExtraService.invoke(reader)
}
