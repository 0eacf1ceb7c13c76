/*
 * Function object that turns a reader into an AllyExtraServicesForAlly;
 * AllyExtraServicesForAllyListItemReader passes it to readObject for a list element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyExtraServicesForAllyReader : Function1<ResponseReader, CarProfileQuery.AllyExtraServicesForAlly> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.AllyExtraServicesForAlly =
      CarProfileQuery.AllyExtraServicesForAlly.invoke(reader) 
}
