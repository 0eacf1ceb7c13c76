/*
 * Reads one RentToOwnCarDetailsQuery AllyExtraServicesForAlly list entry as a nested object,
 * handing the fields of that object to AllyExtraServicesForAllyObjectReader to build the result.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentToOwnCarDetailsQueryAllyExtraServicesForAllyListItemReader :
    Function1<ResponseReader.ListItemReader, RentToOwnCarDetailsQuery.AllyExtraServicesForAlly> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      RentToOwnCarDetailsQuery.AllyExtraServicesForAlly =
      reader.readObject<RentToOwnCarDetailsQuery.AllyExtraServicesForAlly>(AllyExtraServicesForAllyObjectReader)
}
