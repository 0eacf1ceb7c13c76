/*
 * Lets Apollo parse an AllyExtraServicesForAlly object through the ResponseFieldMapper interface;
 * map passes the reader unchanged to AllyExtraServicesForAlly.invoke, which reads the fields.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllyExtraServicesForAllyFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.AllyExtraServicesForAlly> {
  override fun map(responseReader: ResponseReader):
      RentToOwnCarDetailsQuery.AllyExtraServicesForAlly = RentToOwnCarDetailsQuery.AllyExtraServicesForAlly.invoke(responseReader)
}
