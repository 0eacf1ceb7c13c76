/*
 * Reads one list element as an object and builds a Package from it through PackageObjectReader.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.Package

internal object PackageListItemReader : Function1<ResponseReader.ListItemReader, Package> {
  override fun invoke(reader: ResponseReader.ListItemReader): Package = reader.readObject(PackageObjectReader)
}
