/*
 * Wraps Package.invoke as a Function1, which PackageListItemReader uses for each list element.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.AboutRentPriceQuery.Package

internal object PackageObjectReader : Function1<ResponseReader, Package> {
  override fun invoke(reader: ResponseReader): Package = Package.invoke(reader)
}
