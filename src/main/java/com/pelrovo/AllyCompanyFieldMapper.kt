/*
 * Adapts Apollo's ResponseFieldMapper interface to AllyCompany by handing the reader straight to
 * AllyCompany.invoke, which does all the parsing.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllyCompanyFieldMapper : ResponseFieldMapper<RentToOwnCarDetailsQuery.AllyCompany> {
  override fun map(responseReader: ResponseReader): RentToOwnCarDetailsQuery.AllyCompany =
      RentToOwnCarDetailsQuery.AllyCompany.invoke(responseReader)
}
