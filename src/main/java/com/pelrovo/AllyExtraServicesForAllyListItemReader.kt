/*
 * Reads one list element as an AllyExtraServicesForAlly by giving readObject the
 * AllyExtraServicesForAllyReader, which then parses that element's own fields.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyExtraServicesForAllyListItemReader : Function1<ResponseReader.ListItemReader,
    CarProfileQuery.AllyExtraServicesForAlly> {
  override fun invoke(reader: ResponseReader.ListItemReader): CarProfileQuery.AllyExtraServicesForAlly =
      reader.readObject<CarProfileQuery.AllyExtraServicesForAlly>(AllyExtraServicesForAllyReader)
}
