/*
 * Exposes CarProfileQuery.AllyCompany's invoke as a function object that reads one AllyCompany
 * from a reader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllyCompanyReader : Function1<ResponseReader, CarProfileQuery.AllyCompany> {
  override fun invoke(reader: ResponseReader): CarProfileQuery.AllyCompany = CarProfileQuery.AllyCompany.invoke(reader)
}
