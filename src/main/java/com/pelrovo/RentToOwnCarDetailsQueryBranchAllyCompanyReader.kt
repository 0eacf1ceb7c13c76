/*
 * Wraps AllyCompany.invoke as an internal function object that builds an AllyCompany from the
 * given ResponseReader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RentToOwnCarDetailsQueryBranchAllyCompanyReader : Function1<ResponseReader, RentToOwnCarDetailsQuery.AllyCompany> {
  override fun invoke(reader: ResponseReader): RentToOwnCarDetailsQuery.AllyCompany =
      RentToOwnCarDetailsQuery.AllyCompany.invoke(reader)
}
