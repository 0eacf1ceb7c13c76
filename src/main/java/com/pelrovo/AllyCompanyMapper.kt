/*
 * Adapts Apollo's ResponseFieldMapper to CarProfileQuery.AllyCompany: map hands the response
 * reader straight to AllyCompany's invoke and returns its result.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("unused", "WARNINGS")
class AllyCompanyMapper : ResponseFieldMapper<CarProfileQuery.AllyCompany> {
  override fun map(responseReader: ResponseReader) =
      CarProfileQuery.AllyCompany.invoke(responseReader)
}
