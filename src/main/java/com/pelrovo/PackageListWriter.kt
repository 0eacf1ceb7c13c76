/*
 * Writes each Package as an object item through its marshaller, in list order; a null or empty
 * list writes no items.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.AboutRentPriceQuery.Package

internal object PackageListWriter : Function2<List<Package>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<Package>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
