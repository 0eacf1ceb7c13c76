/*
 * Lets Apollo map a response into CarProfileQuery.AllyExtraServicesForAlly through
 * ResponseFieldMapper; map does no parsing itself and only forwards the reader to invoke.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unused", "WARNINGS")
class AllyExtraServicesForAllyMapper : ResponseFieldMapper<CarProfileQuery.AllyExtraServicesForAlly> {
  override fun map(responseReader: ResponseReader) =
      CarProfileQuery.AllyExtraServicesForAlly.invoke(responseReader)
}
