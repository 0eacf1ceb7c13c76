/*
 * Builds a CarsQuery AllyCompany from the reader through its constructor, so the nullable return
 * type never holds null here.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.AllyCompany

class CarsQueryAllyCompanyMapper : ResponseFieldMapper<AllyCompany?> {
  override fun map(responseReader: ResponseReader): AllyCompany? = AllyCompany(responseReader)
}
