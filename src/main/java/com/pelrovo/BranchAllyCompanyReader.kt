package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.CarsQuery.AllyCompany

/**
 * Produces the same AllyCompany type that CarsQueryAllyCompanyMapper builds, from a nested reader.
 */
internal val BranchAllyCompanyReader : (ResponseReader) -> AllyCompany = { reader ->
  AllyCompany(reader)
}
